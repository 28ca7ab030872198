/*
 * A value type for one stored profile row, compared and hashed by all five of its fields.
 */
package app.main;

import java.util.Objects;

/**
 * A stored profile's row: its id and key, its place in the list and when it was made and last
 * used (epoch milliseconds, -1 for never).
 */
public final class ProfileDetails {
    public final long id;
    public final String key;
    public final int position;
    public final long createdAt;
    public final long lastUsedAt;

    public ProfileDetails(long id, String key, int position, long createdAt, long lastUsedAt) {
        this.id = id;
        this.key = key;
        this.position = position;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ProfileDetails)) {
            return false;
        }
        ProfileDetails other = (ProfileDetails) obj;
        // key must not be null here. Rows read from the table always have a key, since that column
        // is NOT NULL.
        return id == other.id && key.equals(other.key) && position == other.position
                && createdAt == other.createdAt && lastUsedAt == other.lastUsedAt;
    }

    @Override
    public int hashCode() {
        // This hashes the same five fields that equals compares, so equal details hash alike, as
        // hash-based sets and maps need.
        return Objects.hash(id, key, position, createdAt, lastUsedAt);
    }
}
