/*
 * Runs the shoulder questionnaires (DASH, SPADI, TSO, UCLA and WORC) from the Dados screen under
 * Robolectric. The tests check each score and subscore, the rules for unanswered and
 * not-applicable items, and the PDF report with its file name and the records saved with it. A
 * second path starts from HomeActivity: a saved Patient row opens Outcome, whose action re-takes
 * that questionnaire, and the result must show the stored name. Clicks go through a helper that
 * idles the main looper, so work posted by a click has run before the assertions.
 */
package br.com.bratetra.physioq.activities.shoulder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.Outcome;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mDash;
import br.com.bratetra.physioq.model.mSPADI;
import br.com.bratetra.physioq.model.mTSO;
import br.com.bratetra.physioq.model.mUCLA;
import br.com.bratetra.physioq.model.mWorc;

import com.orm.SugarContext;
import com.orm.SugarRecord;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoulderTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        // Idling the main looper afterwards runs anything the click posted to the main thread
        // before the caller asserts on it.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void slide(Activity a, int id, int value) {
        ((DiscreteSeekBar) a.findViewById(id)).setProgress(value);
    }

    /**
     * Looks up a view id by name at run time, for ids built in loops; an unknown name returns 0.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The PDF click writes a report holding the name and the score, and saves the form's record and a Patient. */
    private static void pdfAndRecords(Activity result, int pdfId, String score, Class<? extends SugarRecord> model,
                                      String questionario) throws Exception {
        click(result, pdfId);
        String pdf = AppFlow.text(AppFlow.pdf());
        assertTrue(pdf, pdf.contains("Ana Souza"));
        AppFlow.header(AppFlow.pdf());
        assertTrue(pdf, pdf.contains(score));
        // The report file name starts with the patient, then the questionnaire tag, then a further
        // part after the second separator.
        assertTrue(AppFlow.pdf().getName().startsWith("Ana Souza - " + questionario + " - "));
        assertEquals(1, SugarRecord.listAll(model).size());
        // Patient.ponto holds the number only, so a score such as "69 %" is cut to "69" at its
        // first space.
        assertEquals(1, Patient.find(Patient.class, "nome = ? and questionario = ? and ponto = ?",
                "Ana Souza", questionario, score.split(" ")[0]).size());
    }

    private static Dash dash() {
        Dash f = AppFlow.tap(AppFlow.dados(), R.id.bt_dash, Dash.class);
        for (int i = 0; i < 30; i++) {
            // The selection index is the answer's value, with 0 meaning unanswered, as the
            // work-module reset further down shows.
            Dash.sp[i].setSelection(2);
        }
        return f;
    }

    @Test
    public void dashScoresThirtyAnswers() throws Exception {
        Dash f = dash();
        click(f, R.id.btok);
        ResultadoDash r = AppFlow.next(f, ResultadoDash.class);
        // (30 x 2 - 30) / 1.2
        assertEquals("25", text(r, R.id.pontosdash));
        assertEquals("Ana Souza", text(r, R.id.nomedash));
        pdfAndRecords(r, R.id.apdf, "25", mDash.class, "DASH");
        AppFlow.inOrder(AppFlow.pdf(), "29. Difficulty sleeping", "Mild difficulty", "30. I feel less capable", "Disagree",
                "Sports/music module", "DASH:", "25 points", "Sports/music:", "0 points", "Work:", "0 points");
    }

    @Test
    public void dashOptionalModulesScoreApartAndHide() {
        Dash f = dash();
        View sport = f.findViewById(R.id.fm_sport_musica);
        // The switch hides the sports/music block, and unticking it shows the block again.
        Dash.switchme.setChecked(true);
        assertEquals(View.GONE, sport.getVisibility());
        Dash.switchme.setChecked(false);
        assertEquals(View.VISIBLE, sport.getVisibility());

        ((TextView) f.findViewById(R.id.edmusicsport)).setText("Tênis");
        // a block answered in part is sent back, as an unanswered question is
        Dash.sp[34].setSelection(3);
        click(f, R.id.btok);
        assertEquals(f.getString(R.string.responda), AppFlow.dialogMessage());
        assertEquals(null, shadowOf(f).getNextStartedActivity());
        // Clearing the work item leaves that block wholly unanswered, which is allowed, and the
        // four sports/music items at 5 score 100.
        Dash.sp[34].setSelection(0);
        for (int i = 30; i < 34; i++) {
            Dash.sp[i].setSelection(5);
        }
        click(f, R.id.btok);
        ResultadoDash r = AppFlow.next(f, ResultadoDash.class);
        assertEquals("25", text(r, R.id.pontosdash));
        // The result shows the sports block's 100 with its unit, and the free-text activity typed
        // above.
        assertEquals("100 pontos", text(r, R.id.pavdd));
        assertEquals("Tênis", text(r, R.id.tvme));
        // the unanswered work module shows 0, not -25
        assertEquals("0 pontos", text(r, R.id.ptrabalho));
    }

    @Test
    public void unansweredQuestionShowsTheDialog() {
        Tso f = AppFlow.tap(AppFlow.dados(), R.id.bt_tso, Tso.class);
        // Only 11 of the 12 TSO spinners are answered.
        for (int i = 0; i < 11; i++) {
            Tso.sp[i].setSelection(1);
        }
        click(f, R.id.btok);
        assertEquals(f.getString(R.string.responda), AppFlow.dialogMessage());
        assertEquals(null, shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void spadiScoresBothSubscales() throws Exception {
        Spadi f = AppFlow.tap(AppFlow.dados(), R.id.bt_spadi, Spadi.class);
        // Eight disability sliders at 5 and five pain sliders at 10.
        for (int i = 1; i <= 8; i++) {
            slide(f, id("dsb_p" + i + "_spa"), 5);
        }
        for (int i = 1; i <= 5; i++) {
            slide(f, id("dsb_p" + i + "_spa_d"), 10);
        }
        click(f, R.id.btok);
        ResultadoSpadi r = AppFlow.next(f, ResultadoSpadi.class);
        // 90 / 130, 40 / 80 and 50 / 50
        assertEquals("69", text(r, R.id.pontosspadi));
        // On screen the total has no percent sign, while the subscales and the PDF carry one; 90 /
        // 130 = 69.2 shows as 69.
        assertEquals("50 %", text(r, R.id.p_eispadi));
        assertEquals("100 %", text(r, R.id.p_edspadi));
        pdfAndRecords(r, R.id.apdf, "69 %", mSPADI.class, "SPADI");
        AppFlow.inOrder(AppFlow.pdf(), "1. Washing your hair", "5", "8. Removing something", "5", "Pain",
                "1. At its worst", "10", "5. Pushing with the involved arm", "10",
                "Total:", "69 %", "Disability:", "50 %", "Pain:", "100 %");
    }

    @Test
    public void spadiNotApplicableItemsLeaveTheDenominatorAndTheNextRun() {
        Spadi f = AppFlow.tap(AppFlow.dados(), R.id.bt_spadi, Spadi.class);
        slide(f, R.id.dsb_p1_spa, 8);
        slide(f, R.id.dsb_p2_spa, 8);
        // Ticking item 1's box makes its slider invisible and removes that item's 10 from the
        // disability maximum.
        click(f, R.id.cb_p1_spa);
        assertEquals(View.INVISIBLE, f.findViewById(R.id.dsb_p1_spa).getVisibility());
        // ticked and unticked again, item 2 keeps its slider's 8
        click(f, R.id.cb_p2_spa);
        click(f, R.id.cb_p2_spa);
        // All five pain items are ticked, so the pain part adds neither points nor maximum.
        for (int i = 1; i <= 5; i++) {
            click(f, id("cb_p" + i + "_spa_d"));
        }
        click(f, R.id.btok);
        ResultadoSpadi r = AppFlow.next(f, ResultadoSpadi.class);
        // item 1 and the pain items are N/A: 8 / 70 for disability and in all
        assertEquals("11 %", text(r, R.id.p_eispadi));
        assertEquals("11", text(r, R.id.pontosspadi));

        // a new run without ticks counts every item again
        Spadi again = AppFlow.tap(AppFlow.dados(), R.id.bt_spadi, Spadi.class);
        slide(again, R.id.dsb_p1_spa_d, 5);
        click(again, R.id.btok);
        ResultadoSpadi r2 = AppFlow.next(again, ResultadoSpadi.class);
        // This gives 5 / 50 for pain, 0 / 80 for disability and 5 / 130 = 3.8 overall, shown as 3.
        // The value is cut, not rounded, just as 8 / 70 = 11.4 showed 11 above.
        assertEquals("10 %", text(r2, R.id.p_edspadi));
        assertEquals("0 %", text(r2, R.id.p_eispadi));
        assertEquals("3", text(r2, R.id.pontosspadi));
    }

    @Test
    public void spadiTickedItemStaysNotApplicableWhenTheScreenIsRebuilt() {
        Dados dados = AppFlow.dados();
        click(dados, R.id.bt_spadi);
        // The form is built through a controller from the intent that Dados started, so that
        // recreate can be called on it.
        ActivityController<Spadi> c = Robolectric.buildActivity(Spadi.class, shadowOf(dados).getNextStartedActivity()).setup();
        slide(c.get(), R.id.dsb_p1_spa, 8);
        slide(c.get(), R.id.dsb_p2_spa, 4);
        click(c.get(), R.id.cb_p1_spa);
        // as on a rotation: the box comes back ticked
        c.recreate();
        assertEquals(View.INVISIBLE, c.get().findViewById(R.id.dsb_p1_spa).getVisibility());
        click(c.get(), R.id.btok);
        // 4 / 70
        assertEquals("5 %", text(AppFlow.next(c.get(), ResultadoSpadi.class), R.id.p_eispadi));
    }

    @Test
    public void tsoCountsTheYesAnswers() throws Exception {
        Tso f = AppFlow.tap(AppFlow.dados(), R.id.bt_tso, Tso.class);
        for (int i = 0; i < 12; i++) {
            // Selection 1 is Yes for items 1 to 9 and selection 2 is No for items 10 to 12, so 9
            // of 12 gives 75.
            Tso.sp[i].setSelection(i < 9 ? 1 : 2);
        }
        click(f, R.id.btok);
        ResultadoTso r = AppFlow.next(f, ResultadoTso.class);
        assertEquals("75", text(r, R.id.pontostso));
        pdfAndRecords(r, R.id.apdf, "75 %", mTSO.class, "TSO");
        AppFlow.inOrder(AppFlow.pdf(), "1. Is your shoulder comfortable with your arm at your side? Yes",
                "9. Can you toss a ball underhand 9 m? Yes", "10. Can you throw a ball overhand 18 m? No",
                "12. Would your shoulder allow you to work full time? No", "Total:", "75 %");
    }

    @Test
    public void uclaAddsThePointsOfEachGroup() throws Exception {
        Ucla f = AppFlow.tap(AppFlow.dados(), R.id.bt_ucla, Ucla.class);
        for (int b : new int[]{R.id.p3d_ucla, R.id.p4f_ucla, R.id.p2g_ucla, R.id.p1fo_ucla, R.id.p1s_ucla}) {
            ((RadioButton) f.findViewById(b)).setChecked(true);
        }
        click(f, R.id.btok_ucla);
        ResultadoUcla r = AppFlow.next(f, ResultadoUcla.class);
        // 4 + 6 + 4 + 5 + 5
        assertEquals("24", text(r, R.id.pontosucla));
        pdfAndRecords(r, R.id.updf, "24", mUCLA.class, "UCLA");
        AppFlow.inOrder(AppFlow.pdf(), "1. Pain", "None or little at rest", "2. Function", "Most housework",
                "3. Active forward flexion", "120° to 150°", "4. Strength of forward flexion", "Grade 5",
                "5. Patient satisfaction", "Satisfied and better", "Total:", "24");
    }

    @Test
    public void worcScoresTotalAndSections() throws Exception {
        Worc f = AppFlow.tap(AppFlow.dados(), R.id.bt_worc, Worc.class);
        // The six physical-symptom sliders go to 100 and item 19 to 30; every other slider stays
        // at 0.
        for (int i = 1; i <= 6; i++) {
            slide(f, id("dsb_p" + i + "_worc"), 100);
        }
        slide(f, R.id.dsb_p19_worc, 30);
        click(f, R.id.btok_worc);
        ResultadoWorc r = AppFlow.next(f, ResultadoWorc.class);
        // (2100 - 630) / 21, (600 - 600) / 6, (300 - 30) / 3
        assertEquals("70", text(r, R.id.pontosworc));
        assertEquals("0 %", text(r, R.id.p_sintomas));
        // A slider at 100 brings its section down to 0 percent and one at 0 leaves it at 100, so
        // untouched sports and recreation shows 100.
        assertEquals("90 %", text(r, R.id.p_emotion));
        assertEquals("100 %", text(r, R.id.p_estilo));
        pdfAndRecords(r, R.id.apdf, "70 %", mWorc.class, "WORC");
        AppFlow.inOrder(AppFlow.pdf(), "6. Stiffness", "100", "7. Fitness", "0", "19. Frustration", "30",
                "20. Feeling down", "0", "A. Physical symptoms:", "0 %", "B. Sports and recreation:", "100 %",
                "E. Emotions:", "90 %", "Total:", "70 %");
    }

    /** HomeActivity's row for the patient, its Outcome screen and the re-take of its questionnaire. */
    private static <T extends Activity> T retake(int row, Class<T> form) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the patient list fill before its rows are looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.list_patients)).findViewHolderForAdapterPosition(row).itemView.performClick();
        Outcome outcome = AppFlow.next(home, Outcome.class);
        return AppFlow.tap(outcome, R.id.action_a, form);
    }

    @Test
    public void outcomeResultsShowTheOutcomeName() {
        // The ORM is initialised here because the patients are saved before any activity is built.
        SugarContext.init(RuntimeEnvironment.getApplication());
        for (String tag : new String[]{"WORC", "DASH"}) {
            // Two rows for the same patient: the WORC one is expected at row 0 and the DASH one at
            // row 1.
            new Patient("Bia Lima", tag, "Mon, 1 Jan 2024", "F", "Esquerdo", "01/01/1980", "10", "/b.pdf").save();
        }
        // Outcome mode takes the name from the extras; Dados is never opened.
        Dados.ednome = null;
        // With Dados.ednome cleared, a read through it would throw, so the name shown must come
        // from the re-take's extras.
        Worc w = retake(0, Worc.class);
        // WORC is submitted with its sliders untouched, as it has no unanswered check.
        click(w, R.id.btok_worc);
        assertEquals("Bia Lima", text(AppFlow.next(w, ResultadoWorc.class), R.id.nomeworc));

        Dash d = retake(1, Dash.class);
        for (int i = 0; i < 30; i++) {
            // DASH needs its 30 main answers before OK, here all at selection 1.
            Dash.sp[i].setSelection(1);
        }
        click(d, R.id.btok);
        assertEquals("Bia Lima", text(AppFlow.next(d, ResultadoDash.class), R.id.nomedash));
    }

    /** The form's OK and its result's PDF button, with no folder for the PDF: the toast says so. */
    private static void pdfNotCreated(Activity form, int ok, Class<? extends Activity> type, int pdf) {
        click(form, ok);
        AppFlow.pdfNotCreated(AppFlow.next(form, type), pdf);
    }

    @Test
    public void blockedStorageShowsPdfNotCreatedAndSavesNoPatient() throws Exception {
        // All five forms run with PDFs blocked: SPADI and WORC are submitted untouched, while TSO
        // and UCLA have every item answered.
        AppFlow.blockPdfs();
        pdfNotCreated(dash(), R.id.btok, ResultadoDash.class, R.id.apdf);
        pdfNotCreated(AppFlow.tap(AppFlow.dados(), R.id.bt_spadi, Spadi.class), R.id.btok, ResultadoSpadi.class, R.id.apdf);
        Tso tso = AppFlow.tap(AppFlow.dados(), R.id.bt_tso, Tso.class);
        for (int i = 0; i < 12; i++) {
            Tso.sp[i].setSelection(1);
        }
        pdfNotCreated(tso, R.id.btok, ResultadoTso.class, R.id.apdf);
        Ucla ucla = AppFlow.tap(AppFlow.dados(), R.id.bt_ucla, Ucla.class);
        for (int b : new int[]{R.id.p3d_ucla, R.id.p4f_ucla, R.id.p2g_ucla, R.id.p1fo_ucla, R.id.p1s_ucla}) {
            ((RadioButton) ucla.findViewById(b)).setChecked(true);
        }
        pdfNotCreated(ucla, R.id.btok_ucla, ResultadoUcla.class, R.id.updf);
        pdfNotCreated(AppFlow.tap(AppFlow.dados(), R.id.bt_worc, Worc.class), R.id.btok_worc, ResultadoWorc.class, R.id.apdf);
    }

    @Test
    @Config(qualifiers = "pt-land")
    public void worcLanguageChoiceShowsEnglish() {
        Locale saved = Locale.getDefault();
        try {
            // Portuguese resources, with the idioma extra asking for English. The heading stays
            // Portuguese until the dialog's positive button is pressed.
            Intent it = new Intent(RuntimeEnvironment.getApplication(), Worc.class).putExtra("idioma", "en");
            ActivityController<Worc> c = Robolectric.buildActivity(Worc.class, it).setup();
            assertEquals("A. Sintomas físicos", text(c.get(), R.id.sinfis));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("A. Physical symptoms", text(c.get(), R.id.sinfis));
        } finally {
            // Restored whether or not the test passes, so a locale changed by the screen does not
            // leak into later tests.
            Locale.setDefault(saved);
        }
    }
}
