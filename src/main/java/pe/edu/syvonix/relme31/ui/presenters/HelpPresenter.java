/*
 * Shows a fixed help contact list. getContacts() builds seven triples of label, display text and
 * tel URI, then emits them through an Observable to the UI, one call per contact.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.tuples.Triple;

@PerActivity
public class HelpPresenter extends BasePresenter<HelpPresenter.UI> {

    @Inject
    HelpPresenter() {
    }

    public void getContacts() {

        // Raw ArrayList and Triple types, so the three String element types are not checked at
        // compile time.
        List<Triple<String, String, String>> list = new ArrayList();

        list.add(new Triple("Central Telefónica", "555-0100 anexo 0", "tel:015550100,0"));
        list.add(new Triple("Central de Emergencias", "555-0100 anexo 11", "tel:015550100,11"));
        list.add(new Triple("Servicio Médico", "555-0100 anexo 30765", "tel:015550100,30765"));
        list.add(new Triple("Seguridad", "555-0100 anexo 31496", "tel:015550100,31496"));
        list.add(new Triple("Mesa de Ayuda", "555-0100 anexo 31317\nsoporte@campus.example", "tel:015550100,31317"));
        list.add(new Triple("Bomberos", "116", "tel:116"));
        list.add(new Triple("Policía", "105", "tel:105"));

        // fromIterable emits the items in list order on the calling thread, since no scheduler is
        // given. The method reference reads ui at this line, so a null ui throws here.
        Observable.fromIterable(list).subscribe(ui::addContactToAdapter);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public interface UI {
        void addContactToAdapter(Triple<String, String, String> item);
    }

}
