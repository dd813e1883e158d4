// Stand-in for the Inceptium platform class INActionEvt_OpenURL: asks the browser to open a URL.
package com.inceptium.gui.action.event;

public class INActionEvt_OpenURL {

	public final String url;
	public final boolean newWindow;

	public INActionEvt_OpenURL(String url, boolean newWindow) {
		this.url = url;
		this.newWindow = newWindow;
	}
}
