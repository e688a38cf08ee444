package ru.dalvozo.presentation.transactions.transactions.transactionlist;

/**
 * A list item dated by its transaction, in milliseconds; lists sort by it, newest first.
 */
public interface DateComparable {
    long getDateLong();
}
