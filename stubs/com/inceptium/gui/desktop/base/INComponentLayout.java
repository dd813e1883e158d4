// Stand-in for the Inceptium platform enum INComponentLayout, with the values that IxveBex uses.
package com.inceptium.gui.desktop.base;

public enum INComponentLayout { VERTICAL_GRID, HORIZONTAL_GRID }
