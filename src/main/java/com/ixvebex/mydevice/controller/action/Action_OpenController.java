/*
 * Builds a query-string URL from the VirtualControllerSettings stored in the session, adds the
 * current user and session id, resets the settings, and has the running task open the URL. Any
 * exception while reading the settings or building the URL is logged and ends the task with
 * APP_ERROR.
 */
package com.ixvebex.mydevice.controller.action;

import com.ixvebex.mydevice.controller.form.VirtualControllerSettings;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_OpenURL;

import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Action_OpenController extends INActionBasicImplementation {

    @Override
    public INTASK_STATUS RunAction(INTask running_task, INWebSession session) {

        try {
            // The key must match the one used in VirtualControllerSettings.beforeRecordUpdate,
            // which is where the stored record comes from.
            VirtualControllerSettings controller = (VirtualControllerSettings) session.getVariablesContainer().getVarObj(VirtualControllerSettings.class, "virtualcontrollersettings");

            // Text values are URL-encoded as UTF-8, so titolo "Pump A" becomes "Pump+A". The
            // session id and the two epoch-millisecond dates are appended unencoded.
            String url = "http://localhost:5110/spinearea?titolo=" + URLEncoder.encode(String.valueOf(controller.getTitolo()), UTF_8) + "&idelement=" + URLEncoder.encode(controller.getIdelement(), UTF_8) + "&inuser=" + URLEncoder.encode(session.getCurrentWebUserStr(), UTF_8) + "&softwarecode=" + URLEncoder.encode(controller.getSoftwarecode(), UTF_8) + "&insession=" + session.getWeb_session().getID_Session() + "&start=" + controller.getStartDate() + "&end=" + controller.getEndDate();
            // The URL string already holds the values, so clearing here only resets the shared
            // record for the next open.
            controller.ClearAll();
            running_task.setNewEventFromTask(new INActionEvt_OpenURL(url, true));
            return INTASK_STATUS.TASK_END;
        } catch (Exception ex) {
            Logger.getLogger(Action_OpenController.class.getName()).log(Level.SEVERE, null, ex);
            return INTASK_STATUS.APP_ERROR;
        }
    }

    @Override
    public int getActionMaxTimeToRunInSecond() {
        return 30;
    }
}
