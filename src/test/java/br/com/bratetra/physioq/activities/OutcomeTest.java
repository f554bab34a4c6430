/*
 * Follows a patient from HomeActivity's list into Outcome and through re-taken questionnaires. A
 * re-take's result button must store a newPatient follow-up rather than a second Patient. Outcome
 * must list its own patient's follow-ups when it resumes, a swipe must delete one, and the
 * snackbar action must restore it. The PDF button must hand the stored file to a viewer. The
 * helpers at the top fill forms in a fixed way so the scores are known: for TSO, twelve yes
 * answers give 100 and six give 50. An ActivityController is kept wherever a test must pause and
 * resume Outcome itself.
 */
package br.com.bratetra.physioq.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.ankle.Aofas;
import br.com.bratetra.physioq.activities.ankle.ResultadoAofas;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.activities.knee.Fulkerson;
import br.com.bratetra.physioq.activities.knee.ResultadoFulkerson;
import br.com.bratetra.physioq.activities.lumbar.ResultadoRolandMorris;
import br.com.bratetra.physioq.activities.lumbar.RolandMorris;
import br.com.bratetra.physioq.activities.neke.Ndi;
import br.com.bratetra.physioq.activities.neke.ResultadoNdi;
import br.com.bratetra.physioq.activities.shoulder.ResultadoTso;
import br.com.bratetra.physioq.activities.shoulder.Tso;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.newPatient;

import com.orm.SugarContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutcomeTest {

    /**
     * Reads the text shown by a TextView anywhere on a screen; the View overload below reads
     * inside one list row.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper first so the adapter has laid out its rows; otherwise
     * findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView list(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(id);
    }

    /** HomeActivity's row for the patient, tapped. */
    private static Outcome open(HomeActivity home, int row) {
        // row counts from 0 in the list's order, which the tests set by the order in which they
        // save Patients.
        list(home, R.id.list_patients).findViewHolderForAdapterPosition(row).itemView.performClick();
        return AppFlow.next(home, Outcome.class);
    }

    /**
     * The first yes spinners get selection 1 and the rest get 2, out of twelve. The tests expect
     * yes = 12 to show 100 and yes = 6 to show 50.
     */
    private static void tso(Tso form, int yes) {
        for (int i = 0; i < 12; i++) {
            Tso.sp[i].setSelection(i < yes ? 1 : 2);
        }
        form.findViewById(R.id.btok).performClick();
    }

    /**
     * Checks the child at the same index in every group, so 0 picks each group's first choice and
     * 1 its second.
     */
    private static void check(Activity form, int[] groups, int option) {
        for (int group : groups) {
            ((RadioButton) ((RadioGroup) form.findViewById(group)).getChildAt(option)).setChecked(true);
        }
    }

    /**
     * Counts newPatient rows by exact name and questionnaire tag, the two keys a follow-up is
     * found by.
     */
    private static int follows(String nome, String questionario) {
        return newPatient.find(newPatient.class, "nome = ? and questionario = ?", nome, questionario).size();
    }

    @Test
    public void followUpIsSavedListedSwipedAwayAndBroughtBack() throws Exception {
        // First visit in full: Dados holds Ana Souza, all twelve TSO items are yes, and the
        // result's apdf button saves the Patient and goes back to HomeActivity.
        Dados dados = AppFlow.dados();
        Tso first = AppFlow.tap(dados, R.id.bt_tso, Tso.class);
        tso(first, 12);
        ResultadoTso result = AppFlow.next(first, ResultadoTso.class);
        HomeActivity home = AppFlow.tap(result, R.id.apdf, HomeActivity.class);

        list(home, R.id.list_patients).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The test keeps the controller, not just the activity, so it can pause and resume this
        // Outcome later.
        ActivityController<Outcome> controller = Robolectric.buildActivity(Outcome.class,
                shadowOf(home).getNextStartedActivity()).setup();
        Outcome outcome = controller.get();
        assertEquals("Ana Souza", text(outcome, R.id.nome_oc));
        assertEquals("Direito", text(outcome, R.id.membro_oc));
        assertEquals("100", text(outcome, R.id.ponto_oc));
        RecyclerView rows = list(outcome, R.id.list_outcome);
        // A patient seen only once has no follow-up rows yet.
        assertEquals(0, rows.getAdapter().getItemCount());

        outcome.findViewById(R.id.action_a).performClick();
        Tso again = AppFlow.next(outcome, Tso.class);
        tso(again, 6);
        ResultadoTso second = AppFlow.next(again, ResultadoTso.class);
        assertEquals("Ana Souza", text(second, R.id.nometso));
        // Reached from Outcome, the same button stores a follow-up instead of a Patient: one
        // newPatient appears and the Patient count stays at 1.
        second.findViewById(R.id.apdf).performClick();
        assertEquals(1, follows("Ana Souza", "TSO"));
        assertEquals(1, Patient.count(Patient.class));

        // Back in Outcome, onResume shows the follow-up saved meanwhile.
        controller.pause().resume();
        rows = list(outcome, R.id.list_outcome);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Six yes answers out of twelve give 50, shown with two spaces before "points".
        assertEquals("50  points", text(outcome, R.id.item_ponto));

        // ItemTouchHelper attaches itself as the list's item decoration, so decoration 0 is the
        // helper and its private mCallback is the swipe handler. Calling onSwiped directly plays a
        // left swipe on row 0.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0)))
                .onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // The swipe drops the row and also deletes the stored follow-up.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, follows("Ana Souza", "TSO"));

        // The idle lets the snackbar show so its action view exists; clicking that action brings
        // back both the row and the record.
        shadowOf(Looper.getMainLooper()).idle();
        outcome.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, follows("Ana Souza", "TSO"));
    }

    @Test
    public void eachRegionSavesItsFollowUpWithoutDados() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        // One Patient per region tag, saved in this order, so list rows 0 to 3 are NDI, Roland
        // Morris, AOFAS and Fulkerson.
        String[] tags = {"NDI", "Roland Morris", "AOFAS", "Fulkerson"};
        for (String tag : tags) {
            new Patient("Bia", tag, "Mon, 1 Jan 2024", "F", "Esquerdo", "01/01/1980", "10", "/b.pdf").save();
        }
        // Outcome mode takes the name from the extras; Dados is never opened.
        Dados.ednome = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Each of the ten NDI groups gets its second option.
        Ndi ndi = (Ndi) start(home, 0, Ndi.class);
        check(ndi, new int[]{R.id.rg1_ndi, R.id.rg2_ndi, R.id.rg3_ndi, R.id.rg4_ndi, R.id.rg5_ndi,
                R.id.rg6_ndi, R.id.rg7_ndi, R.id.rg8_ndi, R.id.rg9_ndi, R.id.rg10_ndi}, 1);
        ndi.findViewById(R.id.btok_ndi).performClick();
        AppFlow.next(ndi, ResultadoNdi.class).findViewById(R.id.ndipdf).performClick();

        // Only the first Roland Morris box is ticked.
        RolandMorris roland = (RolandMorris) start(home, 1, RolandMorris.class);
        RolandMorris.cb[0].setChecked(true);
        roland.findViewById(R.id.btok_rm).performClick();
        AppFlow.next(roland, ResultadoRolandMorris.class).findViewById(R.id.apdf).performClick();

        // AOFAS and, below, Fulkerson take the first option in every group. Each result screen has
        // its own PDF button id.
        Aofas aofas = (Aofas) start(home, 2, Aofas.class);
        check(aofas, new int[]{R.id.rg1_aofas, R.id.rg2_aofas, R.id.rg3_aofas, R.id.rg4_aofas, R.id.rg5_aofas,
                R.id.rg6_aofas, R.id.rg7_aofas, R.id.rg8_aofas, R.id.rg9_aofas}, 0);
        aofas.findViewById(R.id.btok).performClick();
        AppFlow.next(aofas, ResultadoAofas.class).findViewById(R.id.pdf_aofas).performClick();

        Fulkerson fulkerson = (Fulkerson) start(home, 3, Fulkerson.class);
        check(fulkerson, new int[]{R.id.rg1_fulk, R.id.rg2_fulk, R.id.rg3_fulk, R.id.rg4_fulk, R.id.rg5_fulk,
                R.id.rg6_fulk, R.id.rg7_fulk}, 0);
        fulkerson.findViewById(R.id.btok).performClick();
        AppFlow.next(fulkerson, ResultadoFulkerson.class).findViewById(R.id.fulkersonpdf).performClick();

        // Each tag ends with exactly one follow-up for Bia, and the Patient count stays at 4, so
        // outcome mode adds no Patient.
        for (String tag : tags) {
            assertEquals(tag, 1, follows("Bia", tag));
        }
        assertEquals(4, Patient.count(Patient.class));
    }

    @Test
    public void resumeAddsEachFollowUpOfThisPatientSavedMeanwhileAndNoOther() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        new Patient("Bia", "TSO", "Mon, 1 Jan 2024", "F", "Esquerdo", "01/01/1980", "10", "/b.pdf").save();
        new Patient("Caio", "TSO", "Mon, 1 Jan 2024", "M", "Direito", "01/01/1980", "20", "/c.pdf").save();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Bia is row 0. Her Outcome is set up and paused at once, so it stays hidden while the
        // follow-ups are saved.
        list(home, R.id.list_patients).findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<Outcome> controller = Robolectric.buildActivity(Outcome.class,
                shadowOf(home).getNextStartedActivity()).setup().pause();
        Outcome outcome = controller.get();
        // While Bia's screen is hidden: two follow-ups for her, then one for Caio.
        for (int yes : new int[]{12, 6}) {
            outcome.findViewById(R.id.action_a).performClick();
            Tso form = AppFlow.next(outcome, Tso.class);
            tso(form, yes);
            AppFlow.next(form, ResultadoTso.class).findViewById(R.id.apdf).performClick();
        }
        // Caio, row 1, gets a follow-up through his own Outcome, from three yes answers.
        Tso other = (Tso) start(home, 1, Tso.class);
        tso(other, 3);
        AppFlow.next(other, ResultadoTso.class).findViewById(R.id.apdf).performClick();
        assertEquals(1, follows("Caio", "TSO"));

        // On resume only Bia's two follow-ups appear, in save order: 100 from twelve yes answers,
        // then 50 from six.
        controller.resume();
        RecyclerView rows = list(outcome, R.id.list_outcome);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("100  points", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.item_ponto));
        assertEquals("50  points", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.item_ponto));
    }

    @Test
    public void pdfOpensUnderThePhonesFileUriRuleForTheManifestsTarget() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        new Patient("Bia", "TSO", "Mon, 1 Jan 2024", "F", "Esquerdo", "01/01/1980", "10", "/b.pdf").save();
        Outcome outcome = open(Robolectric.buildActivity(HomeActivity.class).setup().get(), 0);
        // The intent the PDF button should start: a view of /b.pdf, the path stored on Bia's
        // Patient, typed application/pdf.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File("/b.pdf")), "application/pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.Pdf";
        // Registers a viewer so the intent resolves to an app under Robolectric's package manager.
        shadowOf(outcome.getPackageManager()).addResolveInfoForIntent(view, viewer);
        // A phone throws FileUriExposedException on a file:// share for apps that target 24 or more.
        if (outcome.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        }
        try {
            outcome.findViewById(R.id.action_b).performClick();
        } finally {
            // StrictMode state is static, so finally turns the switch off even when the click
            // throws, which keeps it out of later tests.
            ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
        }
        // The started intent must carry the same file URI, built from the stored PDF path.
        assertEquals(view.getData(), shadowOf(outcome).getNextStartedActivity().getData());
    }

    /** The patient's row, its Outcome screen and the re-take of its questionnaire. */
    private static Activity start(HomeActivity home, int row, Class<? extends Activity> form) {
        // Opens the Outcome for the given row and taps its action_a button; callers cast the
        // result, since AppFlow.next has already checked its class.
        Outcome outcome = open(home, row);
        outcome.findViewById(R.id.action_a).performClick();
        return AppFlow.next(outcome, form);
    }
}
