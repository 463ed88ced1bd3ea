package com.md.mdcms.backingbean;

import com.md.mdcms.base.ApplicationHelper;
import com.md.mdcms.base.HostClient;
import com.md.mdcms.base.HostClient.HostButton;
import com.md.mdcms.base.HostClient.HostField;
import com.md.mdcms.base.HostClient.HostScreen;
import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * A screen of the host, or a grid of one: fills itself from the host's answer and sends its
 * fields, rows and the pressed button back. A screen's id is its BEAN_NAME less "BackingBean".
 */
public abstract class BaseBackingBean implements IBackingBean {

	private static final long serialVersionUID = 1L;

	private static final String ROW_PACKAGE = "com.md.mdcms.cms.bean.";

	/** The grid beans of a multi-grid screen, by grid name. */
	protected Map<String, IBackingBean> grids = new Hashtable<>();

	private List<Bean> list;
	private boolean multiGrid;
	private String gridName;
	private List<HostButton> hostButtons = new ArrayList<>();

	private String clickGrid;
	private int clickRow = -1;
	private String clickField;

	public List<Bean> getList() {
		return list;
	}

	public void setList(List<Bean> list) {
		this.list = list;
	}

	public void setMultiGrid(boolean multiGrid) {
		this.multiGrid = multiGrid;
	}

	/** The session has a signed-on user with a job. */
	public boolean loginCheckSuccessfull() {
		UserBean userBean = ApplicationHelper.getUserBean();
		return userBean != null && userBean.getMdcmsUser() != null;
	}

	public void gotoLogin() {
		FacesContext context = FacesContext.getCurrentInstance();
		ExternalContext external = context.getExternalContext();
		try {
			external.redirect(external.getRequestContextPath() + "/login.xhtml");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		context.responseComplete();
	}

	public String getJobNumber() {
		return ApplicationHelper.getUserBean().getMdcmsUser().getJob();
	}

	/** Comma-separated ids of the host's buttons that this screen does not show. */
	public String getButtonsnottorender() {
		return "";
	}

	/** The screen's button bar: the host's buttons less those not to render. */
	public List<HostButton> getButtons() {
		List<String> hidden = Arrays.asList(getButtonsnottorender().split(","));
		return hostButtons.stream().filter(button -> !hidden.contains(button.id)).collect(Collectors.toList());
	}

	public String getScreenId() {
		return beanName(this).replace("BackingBean", "");
	}

	/** Asks the host for this screen and fills the bean. */
	public void create() {
		show(send(null));
	}

	/** The place that the next CLICK names: a grid, its row and a field. */
	public void place(String grid, int row, String field) {
		clickGrid = grid;
		clickRow = row;
		clickField = field;
	}

	/**
	 * Sends the button with the bean's fields and rows. On the same screen the bean is refilled
	 * and stays; else the outcome is the view of the host's next screen.
	 */
	public String btnPress(String id) {
		HostScreen answer = send(id);
		FacesContext context = FacesContext.getCurrentInstance();
		if (answer.message != null && !answer.message.isEmpty()) {
			message(answer.message);
		}
		if (getScreenId().equals(answer.screen)) {
			show(answer);
			return null;
		}
		context.getExternalContext().getFlash().setKeepMessages(true);
		return "/" + answer.screen + ".xhtml?faces-redirect=true";
	}

	protected static void message(String text) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(text));
	}

	private HostScreen send(String button) {
		HostClient.ScreenRequest request = new HostClient.ScreenRequest();
		request.job = getJobNumber();
		request.screen = getScreenId();
		request.button = button;
		request.clickGrid = clickGrid;
		request.clickRow = clickRow;
		request.clickField = clickField;
		place(null, -1, null);
		request.fields = values(this);
		request.grids = new LinkedHashMap<>();
		if (multiGrid) {
			grids.forEach((name, grid) -> request.grids.put(name, rows(grid.getList())));
		} else if (gridName != null) {
			request.grids.put(gridName, rows(list));
		}
		return HostClient.screen(request);
	}

	private void show(HostScreen screen) {
		MdUtil.clearFields(this);
		if (multiGrid) {
			grids.values().forEach(MdUtil::clearFields);
		}
		Map<String, HostField> heads = new LinkedHashMap<>();
		for (HostField field : screen.fields) {
			heads.put(field.name, field);
			fill(this, field.name, field.value, field, true);
			if (multiGrid) {
				grids.values().forEach(grid -> fill(grid, field.name, field.value, field, false));
			}
		}
		if (multiGrid) {
			screen.grids.forEach((name, rows) -> {
				IBackingBean grid = grids.get(name);
				if (grid != null) {
					grid.setList(beans(grid, rows, heads));
				}
			});
		} else {
			gridName = screen.grids.isEmpty() ? null : screen.grids.keySet().iterator().next();
			setList(gridName == null ? new ArrayList<>() : beans(this, screen.grids.get(gridName), heads));
		}
		hostButtons = screen.buttons;
	}

	/** The grid's rows as instances of com.md.mdcms.cms.bean.BEAN_NAME of the grid bean. */
	private static List<Bean> beans(IBackingBean grid, List<Map<String, String>> rows, Map<String, HostField> heads) {
		List<Bean> beans = new ArrayList<>();
		for (Map<String, String> row : rows) {
			Bean bean = MdUtil.newBean(ROW_PACKAGE + beanName(grid));
			row.forEach((name, value) -> fill(bean, name, value, heads.get(name), false));
			beans.add(bean);
		}
		return beans;
	}

	/** Sets the named field of the object, with the label and input flag of the screen's field. */
	private static void fill(Object object, String name, String value, HostField head, boolean throughSetter) {
		Field field = MdUtil.fields(object).get(name);
		if (field == null) {
			return;
		}
		StringField content = MdUtil.newField(field.getType());
		content.setValue(value);
		if (head != null) {
			content.setLabel(head.label);
			content.setInput(head.input);
		}
		try {
			if (throughSetter) {
				object.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
						field.getType()).invoke(object, content);
				return;
			}
		} catch (NoSuchMethodException e) {
			// no setter: the field is set directly
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(name, e);
		}
		MdUtil.set(object, field, content);
	}

	private static Map<String, String> values(Object object) {
		Map<String, String> values = new LinkedHashMap<>();
		MdUtil.fields(object).keySet().forEach(name -> {
			StringField field = MdUtil.getField(object, name);
			if (field != null) {
				values.put(name, field.getValue());
			}
		});
		return values;
	}

	private static List<Map<String, String>> rows(List<Bean> beans) {
		List<Map<String, String>> rows = new ArrayList<>();
		if (beans != null) {
			beans.forEach(bean -> rows.add(values(bean)));
		}
		return rows;
	}

	private static String beanName(Object bean) {
		try {
			return (String) bean.getClass().getField("BEAN_NAME").get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(bean.getClass().getName(), e);
		}
	}
}
