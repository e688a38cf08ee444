package ru.dalvozo.presentation.projects.choosing.client

/**
 * DEFAULT offers the client's projects; PENDING_FUNDS, whose contractor is no client, every
 * project of the company.
 */
enum class SelectProjectMode {
    DEFAULT,
    PENDING_FUNDS
}
