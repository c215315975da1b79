/*
 * Shows a course's exam schedule grouped by week, first from local storage and then again after
 * the config and exam web services answer, through process and a reload callback. The local render
 * clears the adapter and adds the last-update date. Only when an academic term is stored does it
 * attach each exam's course and week number and emit one header per week group.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.AcademicTerm;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;

@PerActivity
public class CourseExamsPresenter extends BasePresenter<CourseExamsPresenter.UI> {

	public interface UI extends BaseUI {
		void clearAdapter();
		void addUpdatedToAdapter(Date date);
		void addHeaderToAdapter(String header);
		void addExamToAdapter(CourseExam courseExam);
		void addIfEmpty(String message);
	}

	private CompositeDisposable cd = new CompositeDisposable();
	private WebServiceConfigIni ws1;
	private WebServiceCronoEval ws2;
	private DataStorageManager dsm;

	@Inject
	CourseExamsPresenter(
			WebServiceConfigIni ws1,
			WebServiceCronoEval ws2,
			DataStorageManager dsm) {
		this.ws1 = ws1;
		this.ws2 = ws2;
		this.dsm = dsm;
	}

	/**
	 * Sets the updateTime field directly on the injected exam service that getExams is called on.
	 */
	public void setTimeToRefresh(UpdateTime updateTime) {
		this.ws2.updateTime = updateTime;
	}

	public void getCourseExams() {
		ui.showProgress();
		getCourseExamsFromLocal();

		cd.add(ws1.getConfigIni()
				.flatMap(ok1 -> ws2.getExams())
				.subscribe(
						ok2 -> process(ok2, this::getCourseExamsFromLocal),
						error -> super.onError(error)
				)
		);
	}

	final void getCourseExamsFromLocal() {
		ui.clearAdapter();

		Date date = dsm.getLastUpdated(ServiceCode.EXAM.getCode());
		if (date != null) {
			ui.addUpdatedToAdapter(date);
		}

		AcademicTerm academicTerm = dsm.getAcademicTerm();
		if (academicTerm != null) {
			List<CourseExam> list = dsm.getCourseExamsList();
			// fromIterable without a scheduler runs synchronously, so all headers and exams are
			// added before the addIfEmpty call at the end.
			cd.add(Observable.fromIterable(list)
					.map(exam -> {
						// Mutates the stored exam objects in place; exams whose course lookup
						// returns null are dropped by the filter that follows.
						exam.course = dsm.getCourse(exam.realmGet$courseCode());
						exam.week = DateUtils.diffInWeeks(academicTerm.realmGet$startDate().getTime(), exam.realmGet$date().getTime());
						return exam;
					})
					.filter(exam -> exam.course != null)
					.groupBy(exam -> exam.week)
					.subscribe(group -> {
						// Weeks outside 1..16 are grouped under "OTROS"
						ui.addHeaderToAdapter(
								(group.getKey() >= 1 && group.getKey() <= 16)
										? "SEMANA " + group.getKey()
										: "OTROS");
						// Headers come in the order each week first appears in the list, not
						// sorted; weeks 0 and 17 form separate groups, so each gets its own OTROS
						// header.
						group.subscribe(ui::addExamToAdapter);
					}));
		}

		ui.addIfEmpty("No hay evaluaciones publicadas");
	}

	@Override
	public void onResume() {}

	@Override
	public void onPause() {}

	@Override
	public void onDestroy() {
		cd.clear();
	}
}
