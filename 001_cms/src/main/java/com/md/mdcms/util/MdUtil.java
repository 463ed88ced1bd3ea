package com.md.mdcms.util;

import com.md.mdcms.backingbean.IBackingBean;
import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.StringField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Text grids and the field-typed properties of beans and rows.
 */
public final class MdUtil {

	private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

	private MdUtil() {
	}

	/** Joins the rows' line values into one text, a new line after each row whose break is set. */
	public static String extractText(IBackingBean bean, String line, String brk) {
		StringBuilder text = new StringBuilder();
		if (bean.getList() != null) {
			for (Bean row : bean.getList()) {
				text.append(getField(row, line).getValue());
				if (isSet(getField(row, brk))) {
					text.append('\n');
				}
			}
		}
		return text.toString();
	}

	public static List<Bean> injectText(String text, String className, String line, String brk) {
		return injectText(text, className, line, brk, 80, 126);
	}

	/**
	 * Splits the text into rows of the class: a line longer than lineLength is wrapped after its
	 * last blank that fits, the break is set on the last row of each line, at most maxLines rows.
	 */
	public static List<Bean> injectText(String text, String className, String line, String brk, int lineLength,
			int maxLines) {
		List<Bean> rows = new ArrayList<>();
		if (text.isEmpty()) {
			return rows;
		}
		for (String rest : text.replace("\r", "").split("\n", -1)) {
			while (rest.length() > lineLength && rows.size() < maxLines) {
				int blank = rest.lastIndexOf(' ', lineLength - 1);
				int cut = blank < 0 ? lineLength : blank + 1;
				rows.add(newRow(className, line, rest.substring(0, cut), brk, false));
				rest = rest.substring(cut);
			}
			if (rows.size() < maxLines) {
				rows.add(newRow(className, line, rest, brk, true));
			}
		}
		return rows;
	}

	/** The rows exist and are empty, or their line field takes input. */
	public static boolean isTextInputRendered(List<Bean> rows, String line) {
		return rows != null && (rows.isEmpty() || getField(rows.get(0), line).isInput());
	}

	private static boolean isSet(StringField brk) {
		return brk != null && "1".equals(brk.getValue().trim());
	}

	private static Bean newRow(String className, String line, String value, String brk, boolean lineBreak) {
		Bean row = newBean(className);
		getField(row, line).setValue(value);
		((CheckboxField) getField(row, brk)).setSelected(lineBreak);
		return row;
	}

	/** A row of the class, every field-typed property with an empty field. */
	public static Bean newBean(String className) {
		try {
			Bean row = (Bean) Class.forName(className).getDeclaredConstructor().newInstance();
			clearFields(row);
			return row;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(className, e);
		}
	}

	/** The field-typed properties of the object, by name, in the order of their declaration. */
	public static Map<String, Field> fields(Object object) {
		return FIELDS.computeIfAbsent(object.getClass(), MdUtil::scan);
	}

	private static Map<String, Field> scan(Class<?> objectType) {
		Map<String, Field> fields = new LinkedHashMap<>();
		for (Class<?> type = objectType; type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (StringField.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					fields.putIfAbsent(field.getName(), field);
				}
			}
		}
		return fields;
	}

	/** Gives every field-typed property of the object a new, empty field. */
	public static void clearFields(Object object) {
		for (Field field : fields(object).values()) {
			set(object, field, newField(field.getType()));
		}
	}

	public static StringField getField(Object object, String name) {
		Field field = fields(object).get(name);
		try {
			return field == null ? null : (StringField) field.get(object);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static StringField newField(Class<?> type) {
		try {
			return (StringField) type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void set(Object object, Field field, Object value) {
		try {
			field.set(object, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
