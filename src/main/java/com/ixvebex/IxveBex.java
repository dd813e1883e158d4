/*
 * Plugs device and product screens into the host application. load stores the web session, builds
 * two virtual records (ProductInputBox and VirtualControllerSettings) against it, then marks the
 * task ended. getWebIncDock refreshes the session on the menu factory and returns a web dock whose
 * leaf menu entries open the three forms. The dock is built on the first request and reused after
 * that. The mobile dock and menu factory getters both return null.
 */
package com.ixvebex;

import com.ixvebex.data.mydevice.form.FrmActiveProduct;
import com.ixvebex.data.mydevice.form.FrmMyDevice;
import com.ixvebex.mydevice.controller.form.FrmMyDeviceController;
import com.ixvebex.mydevice.controller.form.VirtualControllerSettings;
import com.incappmyshelteradmin.data.mydevice.ProductInputBox;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;

public class IxveBex extends InceptiumApp {

	/**
	 * Created only when it is still null, so it is built once per instance and later requests
	 * return the same menus.
	 */
	private INDock dockWeb = null;
	private INDock dockMobile = null;

	private final INMenu_Factory factoryMenu = new INMenu_Factory();

	/**
	 * Holds the session from whichever of load or getWebIncDock ran last; createVirtualRecord
	 * reads it, so a session must be stored before that call or null is passed to setSession.
	 */
	private INWebSession web_session = null;

	@Override
	public void load(INTask task, INWebSession web_session) 
	{
		this.web_session = web_session;
		
		createVirtualRecord();
		
		// The task is marked ended only after both records are built; if either BuildRecord
		// throws, this status is never set.
		task.setCurrentStatus(INTASK_STATUS.TASK_END); 

	}
	
	/**
	 * Both records follow the same order: they get the session first and then build, so
	 * BuildRecord runs with the current session in place.
	 */
	public void createVirtualRecord() {
		//Creo un record Virtuale
		ProductInputBox product = new ProductInputBox();
		product.setSession(web_session);
		product.BuildRecord();
		
		VirtualControllerSettings vcs = new VirtualControllerSettings();
		vcs.setSession( web_session );
		vcs.BuildRecord();
	}

	@Override
	public void close(INTask intask) { }

	@Override
	public INDock getWebIncDock(INWebSession inws) 
	{
		this.web_session = inws;
		factoryMenu.setWeb_session(inws);
		// Every menu created by this factory is tagged with this class's canonical name as its
		// object id.
		factoryMenu.setObjectID(IxveBex.class.getCanonicalName());

		this.CreateWebDock();

		return dockWeb;
	}

	private void CreateWebDock() 
	{
		// Without this guard, every dock request would append a second copy of both menus to the
		// dock.
		if( dockWeb == null )
		{
			dockWeb = new INDock();

			// Each top-level menu has leaf children, and only the leaves get actions; each action
			// shows one form class when chosen.
			INMenu myDeviceControll = factoryMenu.createNewMenu("Controllo Consumi", 250);
			INMenu controlldev = myDeviceControll.addNewChildren("Dispositivi", 250);
			
			INMenu settings = factoryMenu.createNewMenu("Impostazioni", 250);
			INMenu myDevice = settings.addNewChildren("I miei Prodotti", 250);
			INMenu activeProduct = settings.addNewChildren("Attiva Prodotto", 250);
			
			controlldev.setActionEvent( new INActionEvt_ShowComponent( FrmMyDeviceController.class ));
			myDevice.setActionEvent( new INActionEvt_ShowComponent( FrmMyDevice.class ));
			activeProduct.setActionEvent( new INActionEvt_ShowComponent( FrmActiveProduct.class ));

			dockWeb.addDockMenu( myDeviceControll );
			dockWeb.addDockMenu( settings );
		}

	}

	@Override
	public INDock getMobileIncDock(INWebSession inws) {

		return null;

	}



	@Override
	public INMenu_Factory getWebIncMenuFactory() {
		return null;
	}



}
