// Stand-in for the Inceptium platform enum INDataEntryBoxType, with the values that IxveBex uses.
package com.inceptium.gui.desktop.dataentry;

public enum INDataEntryBoxType { TEXT, DATE }
