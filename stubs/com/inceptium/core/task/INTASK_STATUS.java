// Stand-in for the Inceptium platform enum INTASK_STATUS, with the values that IxveBex uses.
package com.inceptium.core.task;

public enum INTASK_STATUS { TASK_END, APP_ERROR }
