// Stand-in for the Inceptium platform annotation INAnnClass, which marks a record's fields.
package com.inceptium.core.classtodb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface INAnnClass {
	String save();
	int type();
	String json_Include();
}
