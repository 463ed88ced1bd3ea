/*
 * Base of every grid row class; its copy constructor lets a row subclass clone another row by
 * reflection.
 */
package com.md.mdcms.bean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The base of a grid row.
 */
public class Bean implements Serializable {

	private static final long serialVersionUID = 1L;

	public Bean() {
	}

	/** Copies the originator's fields, those of its subclasses included. */
	public Bean(Bean originator) {
		// Walks from the originator's class up to Bean, copying non-static fields of those classes
		// this object also is, so inherited row fields come along.
		for (Class<?> type = originator.getClass(); type != Bean.class; type = type.getSuperclass()) {
			if (!type.isInstance(this)) {
				continue;
			}
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					try {
						field.setAccessible(true);
						field.set(this, field.get(originator));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
