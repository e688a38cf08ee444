package ru.terrakok.cicerone.commands;

/**
 * Stand-in for Cicerone's Command: one navigation step a Navigator applies.
 */
public interface Command {
}
