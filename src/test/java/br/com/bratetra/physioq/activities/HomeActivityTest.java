/*
 * Drives HomeActivity under Robolectric and checks four things. Saved Patient rows must appear in
 * its list with an icon picked from the questionnaire tag. The export menu must write spreadsheets
 * per questionnaire folder, but only when enough external storage is free. The menu and the button
 * must start About and Dados. Tests that touch the database call SugarContext.init, save their
 * records and only then build the activity, so the rows are already there when the screen loads.
 */
package br.com.bratetra.physioq.activities;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mKujala;

import com.orm.SugarContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import jxl.Sheet;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup() runs create, start and resume, and the idle drains work posted to the main looper,
     * so that work has run before a test asserts.
     */
    private HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void listShowsSavedPatientsWithTheirRegionIcon() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        new Patient("Ana", "KUJALA", "Mon, 1 Jan 2024", "F", "Direito", "01/01/1990", "80", "/x.pdf").save();
        new Patient("Bia", "NDI", "Mon, 1 Jan 2024", "F", "-", "01/01/1980", "20", "/y.pdf").save();

        // Rows follow save order here: Ana is at position 0 and Bia at 1.
        RecyclerView list = start().findViewById(R.id.list_patients);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Ana", ((TextView) row.itemView.findViewById(R.id.note_item_title)).getText().toString());
        assertEquals("KUJALA", ((TextView) row.itemView.findViewById(R.id.note_item_desc)).getText().toString());
        ImageView icon = row.itemView.findViewById(R.id.img_patient);
        // The icon follows the questionnaire tag: KUJALA gives the knee drawable and NDI the neck
        // one, compared through the resource id each drawable was made from.
        assertEquals(R.drawable.icon_knee, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ImageView neck = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_patient);
        assertEquals(R.drawable.icon_neck, shadowOf(neck.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exportWritesATablePerQuestionnaire() throws Exception {
        SugarContext.init(RuntimeEnvironment.getApplication());
        new mKujala("Ana", "5", "5", "5", "10", "10", "10", "5", "10", "10", "10", "10", "5", "5", "100").save();
        new mKujala("Bia", "5", "5", "5", "10", "10", "10", "5", "10", "10", "10", "10", "5", "5", "100").save();

        // 1000 blocks of 4096 bytes is 4,096,000 bytes, above a megabyte, so the export goes
        // ahead.
        AppFlow.freeBlocks(1000);
        HomeActivity home = start();
        shadowOf(home).clickMenuItem(R.id.action_export);
        // One "file created" per table, empty ones too, then the export's own message.
        assertEquals(11, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("The file was created!"));

        // The file name is today's date, so the expected path is built the same way when the test
        // runs.
        String name = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".xls";
        File tables = new File(Environment.getExternalStorageDirectory(), "PhysioQ/Tabulações");
        // Nine of the table folders are checked by file; KUJALA is checked below by opening its
        // sheet.
        for (String folder : new String[]{"AOFAS", "ASES", "ACL RSI", "CAIT", "DASH", "FAAM", "FAOS", "Fulkerson", "LEFS"}) {
            assertTrue(folder, new File(tables, folder + "/" + name).isFile());
        }
        // Row 1 holds the first saved record, Ana. Column 14 is one past the name and the thirteen
        // answers that an mKujala holds, where the total of 100 is expected.
        Sheet sheet = Workbook.getWorkbook(new File(tables, "KUJALA/" + name)).getSheet(0);
        assertEquals("Ana", sheet.getCell(0, 1).getContents());
        assertEquals("100", sheet.getCell(14, 1).getContents());
    }

    @Test
    public void exportWritesNoTableOnStorageWithoutAMegabyteFree() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        new mKujala("Ana", "5", "5", "5", "10", "10", "10", "5", "10", "10", "10", "10", "5", "5", "100").save();

        // 200 blocks of 4096 bytes is 819,200 bytes, under the 1,048,576 of a megabyte, so not
        // even the tables folder is created.
        AppFlow.freeBlocks(200);
        shadowOf(start()).clickMenuItem(R.id.action_export);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "PhysioQ/Tabulações").exists());
    }

    @Test
    public void menuOpensAboutAndButtonOpensDados() {
        HomeActivity home = start();
        shadowOf(home).clickMenuItem(R.id.action_about);
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        // Building About from the started intent checks that the screen sets up with what
        // HomeActivity passed it.
        Robolectric.buildActivity(About.class, about).setup();

        // Unlike AppFlow.tap, this checks only the class in the started intent; Dados itself is
        // never built.
        home.findViewById(R.id.bt_novo).performClick();
        assertEquals(Dados.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
