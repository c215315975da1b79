/*
 * Fills a course's contact list in the UI in two steps: it first renders whatever contacts are
 * stored locally, then calls the config and contacts web services in sequence and, once they
 * answer, hands the result to process with a callback that re-renders from local storage. Each
 * render clears the adapter and rebuilds it section by section, so every redraw starts from empty.
 * The CompositeDisposable holds the network subscriptions until onDestroy clears them.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CourseContactsPresenter extends BasePresenter<CourseContactsPresenter.UI> {

	public interface UI extends BaseUI {
		void clearAdapter();
		void addUpdatedToAdapter(Date date);
		void addHeaderToAdapter(String header);
		void addContactToAdapter(CourseContact courseContact);
		void addIfEmpty(String message);
	}

	private CompositeDisposable cd = new CompositeDisposable();
	private WebServiceConfigIni ws1;
	private WebServiceContacto ws2;
	private DataStorageManager dsm;

	@Inject
	CourseContactsPresenter(
			WebServiceConfigIni ws1,
			WebServiceContacto ws2,
			DataStorageManager dsm) {
		this.ws1 = ws1;
		this.ws2 = ws2;
		this.dsm = dsm;
	}

	/**
	 * Writes straight into the updateTime field of the injected contacts service, the same
	 * instance that getCourseContacts later calls getContacts on.
	 */
	public void setTimeToRefresh(UpdateTime updateTime) {
		this.ws2.updateTime = updateTime;
	}

	public void getCourseContacts(String courseCode) {
		ui.showProgress();
		getCourseContactsFromLocal(courseCode);

		// getContacts only starts after getConfigIni emits, and an error from either call goes to
		// onError instead of process.
		cd.add(ws1.getConfigIni()
				.flatMap(ok1 -> ws2.getContacts())
				.subscribe(
						ok2 -> process(ok2, () -> this.getCourseContactsFromLocal(courseCode)),
						error -> super.onError(error)
				)
		);
	}

	/**
	 * Sections appear in a fixed order: type "1" under DOCENTE, "3" under JEFE DE PRÁCTICA, then
	 * "2" under ALUMNOS, and an empty list adds no header.
	 */
	private void getCourseContactsFromLocal(String courseCode) {
		ui.clearAdapter();

		Date date = dsm.getLastUpdated(ServiceCode.CONTACT.getCode());
		if (date != null) {
			ui.addUpdatedToAdapter(date);
		}

		List<CourseContact> contactsTeacher = dsm.getCourseContactsList(courseCode, "1");
		if ( ! contactsTeacher.isEmpty()) {
			ui.addHeaderToAdapter("DOCENTE");
			for (CourseContact contact : contactsTeacher) {
				ui.addContactToAdapter(contact);
			}
		}

		List<CourseContact> contactsTA = dsm.getCourseContactsList(courseCode, "3");
		if ( ! contactsTA.isEmpty()) {
			ui.addHeaderToAdapter("JEFE DE PRÁCTICA");
			for (CourseContact contact : contactsTA) {
				ui.addContactToAdapter(contact);
			}
		}

		List<CourseContact> contactsStudents = dsm.getCourseContactsList(courseCode, "2");
		if ( ! contactsStudents.isEmpty()) {
			ui.addHeaderToAdapter("ALUMNOS");
			// Students are listed by the first field of extraInfo: "D" first, then "SD", then the rest
			for (CourseContact contact : contactsStudents) {
				// The pipe must be escaped because split takes a regex. An extraInfo of "|" splits
				// to an empty array, so the length checks guard arr[0], and such a contact lands
				// in the third pass.
				String[] arr = contact.realmGet$extraInfo().split("\\|");
				if (arr.length > 0 && arr[0].equals("D")) {
					ui.addContactToAdapter(contact);
				}
			}
			for (CourseContact contact : contactsStudents) {
				String[] arr = contact.realmGet$extraInfo().split("\\|");
				if (arr.length > 0 && arr[0].equals("SD")) {
					ui.addContactToAdapter(contact);
				}
			}
			for (CourseContact contact : contactsStudents) {
				String[] arr = contact.realmGet$extraInfo().split("\\|");
				// This test is the complement of the two above, so each student is added exactly
				// once; for example "SD|x" matches only the second pass.
				if (arr.length == 0 || (!arr[0].equals("D") && !arr[0].equals("SD"))) {
					ui.addContactToAdapter(contact);
				}
			}
		}

		ui.addIfEmpty("No hay contactos");
	}

	@Override
	public void onResume() {}

	@Override
	public void onPause() {}

	@Override
	public void onDestroy() {
		// clear disposes the pending requests so a late result does not reach the UI, and leaves
		// the container usable.
		cd.clear();
	}
}
