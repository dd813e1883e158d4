/*
 * Registers a new device for the current web user from the request parameters "deviceTypeCode" and
 * "serialDevice". It first looks up the type's description in DeviceType, then inserts a MyDevice
 * row with the user as owner, a generated software code, the type code and description,
 * STATUS_NOT_ACTIVE and the serial. An unknown type code returns APP_ERROR before anything is
 * inserted, and any exception is logged and also gives APP_ERROR.
 */
package com.incappmyshelteradmin.data.devicemanager.action;

import com.incappmyshelteradmin.data.mydevice.MyDevice;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INActionBasicImplementation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Adds a MyDevice of the current user, not yet active and with a new software code, from the
 * request parameters "deviceTypeCode" (one of DeviceType) and "serialDevice".
 */
public class Action_AddNewUserDevice extends INActionBasicImplementation {

    @Override
    public INTASK_STATUS RunAction(INTask running_task, INWebSession session) {

        try {
            String deviceTypeCode = running_task.getParams().getNoNullParamValue("deviceTypeCode");
            String serialDevice = running_task.getParams().getNoNullParamValue("serialDevice");
            Connection cnn = session.getCnn_sql();

            String deviceTypeDescription;
            try (PreparedStatement st = cnn.prepareStatement("Select deviceTypeDescription from DeviceType where deviceTypeCode=?")) {
                st.setString(1, deviceTypeCode);
                ResultSet rs = st.executeQuery();
                if (!rs.next()) {
                    return INTASK_STATUS.APP_ERROR;
                }
                // The description is copied into the device row, so later edits to DeviceType do
                // not reach devices already added.
                deviceTypeDescription = rs.getString(1);
            }

            try (PreparedStatement st = cnn.prepareStatement("Insert into MyDevice (owner, softwareCode, deviceTypeCode, deviceTypeDescription, currentStatus, serialDevice) values (?,?,?,?,?,?)")) {
                st.setString(1, session.getCurrentWebUserStr());
                // Example: a UUID of 123e4567-e89b-12d3-a456-426614174000 loses its dashes, keeps
                // its first 12 characters "123e4567e89b" and becomes "123E4567E89B", so the code
                // is always 12 uppercase hex digits.
                st.setString(2, UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
                st.setString(3, deviceTypeCode);
                st.setString(4, deviceTypeDescription);
                // New devices start as not active, and Action_ActiveProduct later switches them to
                // STATUS_ACTIVE.
                st.setString(5, MyDevice.STATUS_NOT_ACTIVE);
                st.setString(6, serialDevice);
                st.executeUpdate();
            }
            return INTASK_STATUS.TASK_END;
        } catch (Exception ex) {
            Logger.getLogger(Action_AddNewUserDevice.class.getName()).log(Level.SEVERE, null, ex);
            return INTASK_STATUS.APP_ERROR;
        }
    }
}
