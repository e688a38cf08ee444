package androidx.room;

/**
 * Stand-in for Room's RxJava 2 module (room-rxjava2, not served here): the error a Single query
 * gives when it finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
