package net.risingworld.api.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.risingworld.api.utils.Chunk;
import net.risingworld.api.utils.ChunkLOD;

/**
 * Access to the world database. Chunk reads and writes take integer chunk coordinates; raw SQL
 * goes through executeQuery, executeUpdate and execute.
 */
public interface WorldDatabase {
	
	/**
	 * Returns the type of the database
	 * @return
	 */
	DatabaseType getType();
	
	/**
	 * Returns the path of the plugin database folder on the system
	 * @return
	 */
	String getPath();
	
	/**
	 * Returns the database name without file extension.
	 * @return
	 */
	String getDatabaseName();
	
	/**
	 * Gets information of this world by a specific key.
	 * At startup this is empty. You can set it with setWorldInfo.
	 * 
	 * It saves the data automatically to the database, so you dont have to save
	 * this data by yourself.
	 * @param key the key to get the data
	 */
	String getWorldInfo(String key);

	/**
	 * Sets information of this world by a specific key.
	 * At startup this is empty. You can set it with setWorldInfo.
	 * 
	 * It saves the data automatically to the database, so you dont have to save
	 * this data by yourself.
	 * @param key the key to set the data
	 * @param value the informations to set.
	 */
	void setWorldInfo(String key, String value);

	/**
	 * Get information from database
	 * @param cx
	 * @param cy
	 * @param cz
	 * @return
	 */
	Chunk getChunkFromDb(int cx ,int cy, int cz);

	/**
	 * Saves the chunk information to the database, which can be loaded with <code>getChunkFromDb</code>.
	 * This function may only be called to manipulate already saved chunks inside the database.
	 * It can not be used to save generated terrain into the world database.
	 * @param chunk
	 */
	void saveChunkToDb(Chunk chunk);

	
	/**
	 * Takes two coordinates, where getChunkFromDb takes three, so one ChunkLOD is looked up per
	 * (cx, cz) pair.
	 */
	ChunkLOD getChunkLODFromDb(int cx ,int cz);

	/**
	 * Stores a ChunkLOD that getChunkLODFromDb reads back by its two coordinates.
	 */
	void saveChunkLODToDb(ChunkLOD chunklod);
	
	/**
	 * Executes a sql <code>update</code> query on the database. 
	 * </br>For details please check the <code>executeQuery</code> method
	 * @param sql the sql <code>update</code> query
	 */
	void executeUpdate(String sql);
	
	/**
	 * Executes an sql query with a <code>ResultSet</code> on the database.
	 * Use the <code>executeUpdate</code> method if the query doesn’t need to return a <code>ResultSet</code>
	 * @param sql the <code>SQL</code> query
	 */
	ResultSet executeQuery(String sql) throws SQLException;
	
	/**
	 * Executes an sql statement on the database without returning a result.
	 * @param sql the <code>SQL</code> statement
	 */
	public void execute(String sql);

}
