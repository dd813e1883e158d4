// Stand-in for the Inceptium platform class INActionEvt_ShowComponent: opens a component with "::name=value" parameters.
package com.inceptium.gui.action.event;

public class INActionEvt_ShowComponent {

	public final Class<?> component;
	public String parameter = "";

	public INActionEvt_ShowComponent(Class<?> component) {
		this.component = component;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
}
