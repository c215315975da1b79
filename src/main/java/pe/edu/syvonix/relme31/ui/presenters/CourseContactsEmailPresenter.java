/*
 * Lists a course's contacts from local storage and sends an email to a chosen subset of them.
 * sendEmail checks its text inputs, then chains WebServiceConfigIni into WebServiceContactoCorreo
 * and reports success through the UI. The pending request lives in a CompositeDisposable cleared
 * by onDestroy. getCourseContacts reads only local storage and makes no network call.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class CourseContactsEmailPresenter extends BasePresenter<CourseContactsEmailPresenter.UI> {

    public interface UI extends BasePresenter.BaseUI {

        void clearAdapter();
        void addContactToAdapter(CourseContact contact);
        void showSuccessMessage(String message);

    }

    private CompositeDisposable cd = new CompositeDisposable();
    private WebServiceConfigIni ws1;
    private WebServiceContactoCorreo ws2;
    private DataStorageManager dsm;

    @Inject
    CourseContactsEmailPresenter(WebServiceConfigIni ws1, WebServiceContactoCorreo ws2, DataStorageManager dsm) {
        this.ws1 = ws1;
        this.ws2 = ws2;
        this.dsm = dsm;
    }

    public void sendEmail(String courseCode, ArrayList<String> contacts, String subject, String message) {

        // Whitespace-only input counts as empty, and a null subject or message throws here; either
        // early return happens before showProgress, so no progress indicator is left showing.
        if (subject.trim().isEmpty()) {
            ui.showMessage("Aviso", "Debe especificar un asunto");
            return;
        }

        if (message.trim().isEmpty()) {
            ui.showMessage("Aviso", "Debe incluir un mensaje");
            return;
        }

        String[] contactsArr = contacts.toArray(new String[contacts.size()]);

        ui.showProgress();

        // Only the subject is trimmed before sending; the message is passed as typed, and the send
        // waits for getConfigIni to emit.
        this.cd.add(ws1.getConfigIni()
                .flatMap(config -> this.ws2.sendEmail(courseCode, contactsArr, subject.trim(), message))
                .subscribe(result -> this.process(result, () -> {
                            ui.showSuccessMessage(result.b);
                        }),
                        error -> this.onError(error)));

    }

    public void getCourseContacts(String courseCode, ArrayList<String> contactsFilter) {

        ui.clearAdapter();

        // toArray fills the presized array and returns it, so a filter of two codes yields a
        // two-element array that is passed to the storage query.
        String[] contactsFilterArr = new String[contactsFilter.size()];
        contactsFilterArr = contactsFilter.toArray(contactsFilterArr);

        List<CourseContact> contacts = this.dsm.getCourseContactsList(courseCode, contactsFilterArr);
        for (CourseContact contact : contacts) {
            ui.addContactToAdapter(contact);
        }
    }

    @Override
    public void onResume() { }

    @Override
    public void onPause() { }

    @Override
    public void onDestroy() {
        this.cd.clear();
    }

}
