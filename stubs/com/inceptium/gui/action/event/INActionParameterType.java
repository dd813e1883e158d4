// Stand-in for the Inceptium platform enum INActionParameterType, with the values that IxveBex uses.
package com.inceptium.gui.action.event;

public enum INActionParameterType { TEXT }
