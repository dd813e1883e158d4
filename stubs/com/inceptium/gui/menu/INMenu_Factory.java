// Stand-in for the Inceptium platform class INMenu_Factory: makes an app's top menus for a session.
package com.inceptium.gui.menu;

import com.inceptium.core.websession.INWebSession;

public class INMenu_Factory {

	public INWebSession web_session;
	public String objectID;

	public void setWeb_session(INWebSession web_session) {
		this.web_session = web_session;
	}

	public void setObjectID(String objectID) {
		this.objectID = objectID;
	}

	public INMenu createNewMenu(String name, int width) {
		return new INMenu(name, width);
	}
}
