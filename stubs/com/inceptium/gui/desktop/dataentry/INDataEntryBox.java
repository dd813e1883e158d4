// Stand-in for the Inceptium platform class INDataEntryBox: a labelled field bound to its card's data source.
package com.inceptium.gui.desktop.dataentry;

public class INDataEntryBox {

	public final String label, field;
	public final INDataEntryBoxType type;
	public boolean editableBox = true, dataCalculateOnLostFocus;
	public int grow;

	public INDataEntryBox(String label, String field, INDataEntryBoxType type) {
		this.label = label;
		this.field = field;
		this.type = type;
	}

	public void setEditableBox(boolean editableBox) {
		this.editableBox = editableBox;
	}

	public void setDataCalculateOnLostFocus(boolean dataCalculateOnLostFocus) {
		this.dataCalculateOnLostFocus = dataCalculateOnLostFocus;
	}

	public void setGrow(int grow) {
		this.grow = grow;
	}
}
