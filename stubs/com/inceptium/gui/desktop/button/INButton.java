// Stand-in for the Inceptium platform class INButton.
package com.inceptium.gui.desktop.button;

public class INButton {

	public String componentName, text, backgroundColor;
	public Object actionEvent;
	public int width, height;

	public INButton() { }

	public INButton(String text) {
		this.text = text;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setActionEvent(Object actionEvent) {
		this.actionEvent = actionEvent;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void setDimension(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
