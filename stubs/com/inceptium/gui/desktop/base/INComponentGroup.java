// Stand-in for the Inceptium platform class INComponentGroup: a panel that groups a card's fields.
package com.inceptium.gui.desktop.base;

import com.inceptium.gui.desktop.panel.INPanel;

public class INComponentGroup extends INPanel { }
