// Stand-in for the Inceptium platform enum INDBListColumnType, with the values that IxveBex uses.
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType { TEXT, DATETIME }
