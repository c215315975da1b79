/*
 * Tests the logged-in student's intranet services against the test server: each test calls one
 * service through app, checks the result code and then reads back what dsm stored. logIn runs
 * before every test, so every call carries a fresh session. The payment test chains the services
 * in a fixed order: order number, order registration, payment posting, a forced account refresh
 * and the receipt mail. Between steps it checks the order state that the server recorded.
 */
package pe.edu.syvonix.relme31.repository.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CourseAsesoria;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.domain.model.CourseGrade;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.domain.model.TriviaAnswer;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.model.NumeroPedidoResponse;
import pe.edu.syvonix.relme31.utils.tuples.Pair;
import pe.edu.syvonix.relme31.utils.tuples.Triple;

/** The logged-in student's services: each stores what the server computed for her alone. */
public class IntranetTest extends BackendTest {

    @Before
    public void logIn() {
        loginAna();
    }

    @Test
    public void gradesFillTheirCourseAndTheOthersGoToItsList() {
        // The first element of the returned pair is the service's result code, and these tests
        // expect 1 whenever the call goes through.
        assertEquals(1, (int) call(() -> app.getWebServiceNota().getNotas()).a);
        Course course = dsm.getCourse("MA101");
        assertEquals("15", course.realmGet$gradeParcial());
        assertEquals("16", course.realmGet$gradeTareaAcademica());
        // A grade that has not been given yet is stored as the string "-", not as null or an empty
        // value.
        assertEquals("-", course.realmGet$gradeFinal());
        List<String> others = new ArrayList<>();
        // Grades other than the parcial, tarea académica and final go to a separate list for the
        // course. Joining each one as name=value lets one string comparison check both the order
        // and the values.
        for (CourseGrade grade : dsm.getCourseGradeList("MA101")) others.add(grade.realmGet$name() + "=" + grade.realmGet$value());
        assertEquals("[PRACTICA CALIFICADA 1=13, PRACTICA CALIFICADA 2=15]", others.toString());
    }

    @Test
    public void attendanceHoursAreStoredOnTheCourse() {
        assertEquals(1, (int) call(() -> app.getWebServiceAsistencia().getAsistencia()).a);
        Course course = dsm.getCourse("IN201");
        assertEquals(26, course.realmGet$assistanceHoursAssisted());
        assertEquals(6, course.realmGet$assistanceHoursMissed());
        assertEquals(64, course.realmGet$assistanceHoursTotal());
    }

    @Test
    public void examsAreStoredByDateAndTheUnpublishedOnesLeftOut() {
        assertEquals(1, (int) call(() -> app.getWebServiceCronoEval().getExams()).a);
        List<CourseExam> exams = dsm.getCourseExamsList();
        // The expected count of five already leaves out the exams the server marks as unpublished.
        assertEquals(5, exams.size());
        CourseExam first = exams.get(0);
        assertEquals("MA101", first.realmGet$courseCode());
        assertEquals("EXAMEN PARCIAL", first.realmGet$type());
        // Times are in minutes since midnight, so 8 * 60 = 480 is 08:00. Duration is also in
        // minutes, so 120 is two hours.
        assertEquals(8 * 60, first.realmGet$time());
        assertEquals(120, first.realmGet$duration());
        // Each exam's date may equal the previous one but must not come before it, so any
        // out-of-order pair fails the test.
        for (int i = 1; i < exams.size(); i++) assertTrue(!exams.get(i).realmGet$date().before(exams.get(i - 1).realmGet$date()));
    }

    @Test
    public void asesoriasGetTheirWeekdayAndATidyRoom() {
        assertEquals(1, (int) call(() -> app.getWebServiceAsesoria().getAsesorias()).a);
        List<CourseAsesoria> list = dsm.getCourseAsesoriasList("MA101");
        assertEquals(2, list.size());
        // Weekdays are numbered as in getCoursePeriod, where 1 is Monday, so the second asesoría's
        // 3 is Wednesday.
        assertEquals(1, list.get(0).realmGet$dayOfWeek());
        assertEquals("Aula B-203", list.get(0).realmGet$room());
        assertEquals(3, list.get(1).realmGet$dayOfWeek());
        // 13 * 60 = 780 minutes since midnight, which is 13:00.
        assertEquals(13 * 60, list.get(1).realmGet$startTime());
    }

    @Test
    public void contactsComeByRoleAndAnEmailReachesThem() {
        assertEquals(1, (int) call(() -> app.getWebServiceContacto().getContacts()).a);
        // Contacts are stored per course and per role code, so "1" and "2" give separate lists for
        // the same course.
        assertEquals("JORGE SALAZAR VEGA", dsm.getCourseContactsList("MA101", "1").get(0).realmGet$name());
        assertEquals(4, dsm.getCourseContactsList("MA101", "2").size());
        Pair<Integer, String> sent = call(() -> app.getWebServiceContactoCorreo()
                .sendEmail("MA101", new String[]{"D0451", "J0782"}, "Consulta & duda", "¿Hay <clase> mañana?"));
        assertEquals(1, (int) sent.a);
        Map<String, String> mail = server.mails().get(0);
        // Several recipients reach the server as one semicolon-separated string, in the order
        // given.
        assertEquals("D0451;J0782", mail.get("to"));
        assertEquals("Consulta & duda", mail.get("subject"));
        assertEquals("¿Hay <clase> mañana?", mail.get("message"));
        // A recipient outside her courses is refused.
        assertEquals(2, (int) call(() -> app.getWebServiceContactoCorreo()
                .sendEmail("MA101", new String[]{"D0711"}, "Hola", "Hola")).a);
    }

    @Test
    public void aPaidDebtLeavesTheAccountAndTheReceiptIsMailed() throws InterruptedException {
        // The service is kept in a local variable so that its updateTime can later be reset on
        // this same instance.
        WebServiceCuentasCorrientes accounts = app.getWebServiceCuentasCorrientes();
        assertEquals(1, (int) call(accounts::getCuentasCorrientes).a);
        List<Payment> debts = dsm.getPaymentsList();
        assertEquals(3, debts.size());
        // Filtering by a list of payment ids picks the single debt to pay. Its business unit is
        // passed to both order calls.
        List<Payment> selected = dsm.getPaymentsList(Collections.singletonList("000103"));
        String unit = selected.get(0).realmGet$businessUnit();
        // flatMap starts the registration only after the order number arrives and passes along its
        // third element, t.c. await blocks until the chained result is ready.
        Triple<Integer, String, NumeroPedidoResponse.DataResponse> order = await(app.getWebServiceNumeroPedido()
                .getNumeroPedido(unit).flatMap(t -> app.getWebServiceRegistroPedido().registroPedido(unit, t.c, selected)));
        String receipt = order.c.lvfNroRecibo;
        assertEquals("registered", server.orders().get(0).get("state"));
        // What VisaNet hands back for an approved card payment.
        HashMap<String, String> visa = new HashMap<>();
        // Keys and values alternate, which is why the loop below steps by two. The store code and
        // the order number come from the registered order, so the posted payment refers to that
        // order.
        String[] kv = {"RESPUESTA", "1", "CODTIENDA", order.c.lvfCodComer, "NUMORDEN", receipt, "CODACCION", "000",
                "PAN", "4551******0019", "COD_AUTORIZA", "123456", "ORI_TARJETA", "N", "NOM_EMISOR", "BANCO",
                "DSC_ECI", "-", "IMP_AUTORIZADO", "25.00", "FECHAYHORA_TX", "17/12/2026 10:30", "ETICKET", receipt,
                "userTokenUUID", "tok-1"};
        for (int i = 0; i < kv.length; i += 2) visa.put(kv[i], kv[i + 1]);
        assertEquals(1, (int) await(app.getWebServiceContabilizarPago().contabilizarPago(visa)).a);
        assertEquals("paid", server.orders().get(0).get("state"));
        // The pause of over a second, followed by setting updateTime to NOW, makes the next
        // account fetch return 1 and reload from the server.
        Thread.sleep(1100);
        accounts.updateTime = UpdateTime.NOW;
        assertEquals(1, (int) await(accounts.getCuentasCorrientes()).a);
        // Of the three debts, the paid one is gone, which leaves two.
        assertEquals(2, dsm.getPaymentsList().size());
        assertTrue(dsm.getPaymentsList(Collections.singletonList("000103")).isEmpty());
        // The receipt number taken from the registered order is what the mail request sends and
        // what the server records.
        assertEquals(1, (int) await(app.getWebServiceEnvioCorreo().envioCorreo(receipt, "ana@correo.example")).a);
        assertEquals(receipt, server.mails().get(0).get("receipt"));
    }

    @Test
    public void aTriviaQuestionComesWithTwoAnswersAndTheChoiceIsChecked() {
        assertEquals(1, (int) await(app.getWebServiceTriviaQuestion().getQuestion()).a);
        String question = dsm.getTriviaQuestion().realmGet$code();
        List<TriviaAnswer> answers = dsm.getTriviaAnswers(question);
        assertEquals(2, answers.size());
        Pair<Integer, String> result = await(app.getWebServiceTriviaAnswer().checkAnswer(question, answers.get(0).realmGet$code()));
        // Checking an answer returns 5 rather than 1, and the server records this choice as
        // correct.
        assertEquals(5, (int) result.a);
        assertEquals("1", server.answers().get(0).get("correct"));
        // Once the question has been answered, dsm no longer holds a trivia question.
        assertEquals(null, dsm.getTriviaQuestion());
    }
}
