/*
 * Builds a single-page form for activating a product. A new ProductInputBox is registered in the
 * session's variables under the name inputactive. Four entry boxes, bound to a ProductInputBox
 * data source keyed by id_ProductInputBox, collect the product code, serial, personal code and
 * device name. The button runs Action_ActiveProduct and is set to wait for it to end.
 */
package com.ixvebex.data.mydevice.form;

import com.incappmyshelteradmin.data.devicemanager.action.Action_ActiveProduct;
import com.incappmyshelteradmin.data.mydevice.ProductInputBox;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.INForm;

public class FrmActiveProduct extends INForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {

		super.initComponent(param, session);
		
		setComponentLayout(INComponentLayout.VERTICAL_GRID);
		
		setTitle("Attiva Prodotto");
		setDimension(900, 600);
		
		// Runs on every initComponent call, so each opening of the form registers a new
		// ProductInputBox instance under the same name.
		session.getVariablesContainer().addNewVariable(ProductInputBox.class, "inputactive",new ProductInputBox(), 60);
		
		// The key field name given here identifies the ProductInputBox record that the group's
		// boxes are bound to.
		INDataSource datasource = new INDataSource(ProductInputBox.class, "id_ProductInputBox");
		
		
		INComponentGroup gruppocampi = new INComponentGroup();
		gruppocampi.setDataSource(datasource);
		AddComponents( gruppocampi );
		
		// The last two arguments place pairs of boxes in the same grid position: product code and
		// serial share the first, personal code and device name the second, and the button takes
		// the third.
		INDataEntryBox softwareCode = gruppocampi.AddNewDataEntryBox("Product Code", "softwareCode", 0, 0);
		softwareCode.setDataCalculateOnLostFocus(true);
		
		// Per its label, the serial is left empty when the product is software rather than a
		// device.
		INDataEntryBox serialDevice = gruppocampi.AddNewDataEntryBox("Serial Code (lasciare vuoto se è un Software)", "serialDevice", 0, 0);
		serialDevice.setDataCalculateOnLostFocus(true);
		
		INDataEntryBox personalCode = gruppocampi.AddNewDataEntryBox("Personal Code", "personalCode", 0, 1);		
		personalCode.setDataCalculateOnLostFocus(true);
		
		INDataEntryBox computerName = gruppocampi.AddNewDataEntryBox("Nome dispositivo da autorizzare (es: portatile_ufficio", "computerName", 0, 1);
		computerName.setDataCalculateOnLostFocus(true);
		
		
		INButton bt_attiva = (INButton) gruppocampi.AddNewComponentInGrid(INButton.class, "bt_salva_mail", 0, 2);
		// The action is configured fully, including the wait flag, before it is attached to the
		// button.
		INActionEvt_ExecuteCommand actattiva = new INActionEvt_ExecuteCommand( Action_ActiveProduct.class );
		
		actattiva.setWaitForEnd(true);
		bt_attiva.setActionEvent( actattiva );
		bt_attiva.setText("Attiva Prodotto");

		
	}

}
