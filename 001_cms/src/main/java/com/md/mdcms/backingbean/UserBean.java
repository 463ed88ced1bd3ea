/*
 * Holds the sign-on form's user and password and, after a good sign-on, the host's answer as the
 * session's user. login posts the credentials through HostClient.signOn, then either redirects to
 * the screen the host names or adds the host's message as an error and stays on the page.
 */
package com.md.mdcms.backingbean;

import com.md.mdcms.base.HostClient;
import com.md.mdcms.base.MdcmsUser;

import java.io.Serializable;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

/**
 * The sign-on page and the signed-on user of the session.
 */
@ManagedBean(name = UserBean.BEAN_NAME)
@SessionScoped
public class UserBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "userBean";

	private String user;
	private String password;
	private MdcmsUser mdcmsUser;

	/** Signs on at the host and opens its first screen, or stays with the host's message. */
	public String login() {
		HostClient.SignOn answer = HostClient.signOn(user, password);
		// The password is dropped right after the call, whether or not the sign-on worked.
		password = null;
		if (answer.getJob() == null || answer.getJob().isEmpty()) {
			FacesContext.getCurrentInstance().addMessage(null,
					new FacesMessage(FacesMessage.SEVERITY_ERROR, answer.message, null));
			return null;
		}
		// mdcmsUser is set only here, so after a failed attempt loginCheckSuccessfull still sees
		// no user.
		mdcmsUser = answer;
		return "/" + answer.screen + ".xhtml?faces-redirect=true";
	}

	public MdcmsUser getMdcmsUser() {
		return mdcmsUser;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
