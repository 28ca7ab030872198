/*
 * HEADER, DETAILS and OPTIONS take ordinals 0, 1 and 2, in that order.
 */
package app.main;

/**
 * Where a row stands in the details sheet; rows sort in this order.
 */
public enum ItemOrder {
    HEADER,
    DETAILS,
    OPTIONS
}
