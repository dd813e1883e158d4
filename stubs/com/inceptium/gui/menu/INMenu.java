// Stand-in for the Inceptium platform class INMenu: a menu, its children and the event it runs.
package com.inceptium.gui.menu;

import java.util.ArrayList;
import java.util.List;

public class INMenu {

	public final String name;
	public final int width;
	public final List<INMenu> children = new ArrayList<>();
	public Object actionEvent;

	public INMenu(String name, int width) {
		this.name = name;
		this.width = width;
	}

	public INMenu addNewChildren(String name, int width) {
		INMenu child = new INMenu(name, width);
		children.add(child);
		return child;
	}

	public void setActionEvent(Object actionEvent) {
		this.actionEvent = actionEvent;
	}
}
