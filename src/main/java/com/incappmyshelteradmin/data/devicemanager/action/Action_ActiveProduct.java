/*
 * Activates a product for the current web user. It reads the session's "inputactive"
 * ProductInputBox and finds the MyDevice row that matches its software code and serial and is
 * owned by that user. It then adds a MyDeviceActivations row for the typed computer name and
 * personal code, with a random UUID as crypto key and the current time, and finally sets the
 * device to STATUS_ACTIVE. The three statements run in this order on the session's connection, and
 * the id found by the first feeds the other two. Any exception is logged and reported as
 * APP_ERROR.
 */
package com.incappmyshelteradmin.data.devicemanager.action;

import com.incappmyshelteradmin.data.mydevice.MyDevice;
import com.incappmyshelteradmin.data.mydevice.ProductInputBox;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INActionBasicImplementation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Activates the user's MyDevice with the code and serial typed in the session's "inputactive"
 * ProductInputBox: records the computer with a new crypto key and marks the device active.
 */
public class Action_ActiveProduct extends INActionBasicImplementation {

    @Override
    public INTASK_STATUS RunAction(INTask running_task, INWebSession session) {

        try {
            // If nothing is stored under this name and the lookup gives null, the first getter
            // throws and the catch turns that into APP_ERROR.
            ProductInputBox input = (ProductInputBox) session.getVariablesContainer().getVarObj(ProductInputBox.class, "inputactive");
            Connection cnn = session.getCnn_sql();

            int id_MyDevice;
            // Matching on owner means a device only shared with the user gives no row. The serial
            // must match as stored, so a product saved with an empty serial needs an empty serial
            // here too.
            try (PreparedStatement st = cnn.prepareStatement("Select id_MyDevice from MyDevice where softwareCode=? and serialDevice=? and owner=?")) {
                st.setString(1, input.getSoftwareCode());
                st.setString(2, input.getSerialDevice());
                st.setString(3, session.getCurrentWebUserStr());
                ResultSet rs = st.executeQuery();
                // Returning here, before the insert and the update, leaves both tables untouched.
                // When several rows match, only the first one the database returns is used.
                if (!rs.next()) {
                    return INTASK_STATUS.APP_ERROR;
                }
                id_MyDevice = rs.getInt(1);
            }

            try (PreparedStatement st = cnn.prepareStatement("Insert into MyDeviceActivations (id_MyDevice, computerName, personalCode, cryptoKey, time_lastupdate) values (?,?,?,?,?)")) {
                st.setInt(1, id_MyDevice);
                st.setString(2, input.getComputerName());
                st.setString(3, input.getPersonalCode());
                // Each activation gets its own key, so activating the same device from two
                // computers gives two different keys.
                st.setString(4, UUID.randomUUID().toString());
                st.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
                st.executeUpdate();
            }

            // This runs only after the activation row is written, so a failed insert leaves the
            // status as it was.
            try (PreparedStatement st = cnn.prepareStatement("Update MyDevice set currentStatus=? where id_MyDevice=?")) {
                st.setString(1, MyDevice.STATUS_ACTIVE);
                st.setInt(2, id_MyDevice);
                st.executeUpdate();
            }
            return INTASK_STATUS.TASK_END;
        } catch (Exception ex) {
            Logger.getLogger(Action_ActiveProduct.class.getName()).log(Level.SEVERE, null, ex);
            return INTASK_STATUS.APP_ERROR;
        }
    }
}
