// Stand-in for the Inceptium platform class INActionBasicImplementation: a command the host runs on a task.
package com.inceptium.gui.action;

import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;

public abstract class INActionBasicImplementation {

	public abstract INTASK_STATUS RunAction(INTask running_task, INWebSession session);

	public int getActionMaxTimeToRunInSecond() {
		return 60;
	}
}
