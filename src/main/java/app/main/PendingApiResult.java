/*
 * An abstract base with no members, parameterized by a result type bounded by ApiResult.
 */
package app.main;

public abstract class PendingApiResult<R extends ApiResult> {
}
