// Stand-in for the Inceptium platform class INActionEvt_UpdateDB: writes a card back to its record's table.
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB {

	public final Class<?> record;

	public INActionEvt_UpdateDB(Class<?> record) {
		this.record = record;
	}
}
