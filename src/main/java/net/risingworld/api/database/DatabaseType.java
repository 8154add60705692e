package net.risingworld.api.database;

/**
 * The kind of database the world is stored in.
 */
public enum DatabaseType { SQLite, MySQL }
