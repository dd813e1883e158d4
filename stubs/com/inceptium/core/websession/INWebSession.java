// Stand-in for the Inceptium platform class INWebSession: the logged-in user, the session id,
// the session's variables and virtual records, and its JDBC connection.
package com.inceptium.core.websession;

import java.sql.Connection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class INWebSession {

	private final String user;
	private final Connection cnn;
	private final String id_Session = UUID.randomUUID().toString();
	private final INVariablesContainer variables = new INVariablesContainer();
	/** The record classes that BuildRecord has built for this session. */
	public final Set<Class<?>> virtualRecords = new LinkedHashSet<>();

	public INWebSession(String user, Connection cnn) {
		this.user = user;
		this.cnn = cnn;
	}

	public INVariablesContainer getVariablesContainer() {
		return variables;
	}

	public Connection getCnn_sql() {
		return cnn;
	}

	public String getCurrentWebUserStr() {
		return user;
	}

	/** This stand-in keeps the web session's data in the session itself. */
	public INWebSession getWeb_session() {
		return this;
	}

	public String getID_Session() {
		return id_Session;
	}

	/** No translation tables in this stand-in: the text is shown as given. */
	public String translate(String text) {
		return text;
	}
}
