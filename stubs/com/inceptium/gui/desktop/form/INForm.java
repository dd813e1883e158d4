// Stand-in for the Inceptium platform class INForm: a panel that the host shows as a form.
package com.inceptium.gui.desktop.form;

import com.inceptium.gui.desktop.panel.INPanel;

public class INForm extends INPanel { }
