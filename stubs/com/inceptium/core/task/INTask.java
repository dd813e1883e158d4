// Stand-in for the Inceptium platform class INTask: a request's parameters, its status and the events it raises.
package com.inceptium.core.task;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import java.util.ArrayList;
import java.util.List;

public class INTask {

	private final INHttpRequestParams params;
	private INTASK_STATUS currentStatus;
	public final List<Object> events = new ArrayList<>();

	public INTask(INHttpRequestParams params) {
		this.params = params;
	}

	public INHttpRequestParams getParams() {
		return params;
	}

	public INTASK_STATUS getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(INTASK_STATUS currentStatus) {
		this.currentStatus = currentStatus;
	}

	public void setNewEventFromTask(Object event) {
		events.add(event);
	}
}
