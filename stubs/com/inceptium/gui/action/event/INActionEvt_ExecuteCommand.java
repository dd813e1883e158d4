// Stand-in for the Inceptium platform class INActionEvt_ExecuteCommand: runs an action, asking its
// request parameters first.
package com.inceptium.gui.action.event;

import java.util.ArrayList;
import java.util.List;

public class INActionEvt_ExecuteCommand {

	public record RequestParameter(String name, String label, INActionParameterType type, String defaultValue) { }

	public final Class<?> action;
	public final List<RequestParameter> requestParameters = new ArrayList<>();
	public boolean waitForEnd;

	public INActionEvt_ExecuteCommand(Class<?> action) {
		this.action = action;
	}

	public void setWaitForEnd(boolean waitForEnd) {
		this.waitForEnd = waitForEnd;
	}

	public void addNewRequestParameter(String name, String label, INActionParameterType type, String defaultValue) {
		requestParameters.add(new RequestParameter(name, label, type, defaultValue));
	}
}
