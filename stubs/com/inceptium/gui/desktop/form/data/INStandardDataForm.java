// Stand-in for the Inceptium platform class INStandardDataForm: a form with a consultation card
// (its list), a detail card (the selected row) and a functions card.
package com.inceptium.gui.desktop.form.data;

import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;

public class INStandardDataForm extends INForm {

	private final INPanel card_consultation = new INPanel(), card_detail = new INPanel(), card_functions = new INPanel();
	public boolean dialogFrame;

	public INStandardDataForm() {
		card_consultation.setAliasName("card_consultation");
		card_detail.setAliasName("card_detail");
		card_functions.setAliasName("card_functions");
		AddComponents(card_consultation, card_detail, card_functions);
	}

	public INPanel getCard_consultation() {
		return card_consultation;
	}

	public INPanel getCard_detail() {
		return card_detail;
	}

	public INPanel getCard_functions() {
		return card_functions;
	}

	public void setDialogFrame(boolean dialogFrame) {
		this.dialogFrame = dialogFrame;
	}
}
