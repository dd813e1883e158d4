// Stand-in for the Inceptium platform class INVirtualRecordBasicImplementation: a record kept in the
// session rather than in a table. Its fields are those annotated with INAnnClass.
package com.inceptium.db.model.virtualrecord;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.websession.INWebSession;
import java.lang.reflect.Field;

public abstract class INVirtualRecordBasicImplementation {

	private INWebSession session;
	private boolean softUpdate;

	public INWebSession getSession() {
		return session;
	}

	public void setSession(INWebSession session) {
		this.session = session;
	}

	/** Makes this record's class known to the session as a virtual record. */
	public void BuildRecord() {
		session.virtualRecords.add(getClass());
	}

	/** Takes the field values of the instance of this class that the session stores, if any. */
	public void loadValue() {
		Object stored = session.getVariablesContainer().find(getClass());
		if (stored != null) {
			for (Field f : getClass().getDeclaredFields()) {
				if (f.isAnnotationPresent(INAnnClass.class)) {
					setValue(f.getName(), ((INVirtualRecordBasicImplementation) stored).getValue(f.getName()));
				}
			}
		}
	}

	/** A soft update stays in the session: it only runs beforeRecordUpdate. */
	public void SaveRecord(boolean soft) {
		softUpdate = soft;
		beforeRecordUpdate();
	}

	public boolean isSoftUpdate() {
		return softUpdate;
	}

	public void beforeRecordUpdate() { }

	public String getValue(String field) {
		try {
			Field f = getClass().getDeclaredField(field);
			f.setAccessible(true);
			return String.valueOf(f.get(this));
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException(field, ex);
		}
	}

	public void setValue(String field, String value) {
		try {
			Field f = getClass().getDeclaredField(field);
			f.setAccessible(true);
			f.set(this, f.getType() == long.class ? (Object) Long.valueOf(value) : value);
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException(field, ex);
		}
	}
}
