// Stand-in for the Inceptium platform enum INComponentDirection, with the values that IxveBex uses.
package com.inceptium.gui.desktop.base;

public enum INComponentDirection { TOP, RIGHT }
