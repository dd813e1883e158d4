// Stand-in for the Inceptium platform's session variables: objects kept under a class and a name.
// They are kept for the whole run; the minutes the app gives are not counted.
package com.inceptium.core.websession;

import java.util.LinkedHashMap;
import java.util.Map;

public class INVariablesContainer {

	private final Map<String, Object> vars = new LinkedHashMap<>();

	public void addNewVariable(Class<?> cls, String name, Object value, int minutes) {
		vars.remove(cls.getName() + ":" + name);
		vars.put(cls.getName() + ":" + name, value);
	}

	public Object getVarObj(Class<?> cls, String name) {
		return vars.get(cls.getName() + ":" + name);
	}

	/** The instance of that class stored last, or null. */
	public Object find(Class<?> cls) {
		Object last = null;
		for (Object v : vars.values()) {
			if (cls.isInstance(v)) {
				last = v;
			}
		}
		return last;
	}
}
