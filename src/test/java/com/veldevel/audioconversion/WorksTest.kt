/*
 * Builds a Works tab holding a folder with one file and two loose files, then drives it under
 * Robolectric: listing order, the folder's detail screen and its filters, rename and delete from
 * the row sheet, edit-mode move, and search. The @Before step makes each file with the machine's
 * ffmpeg and sets modification times so the expected order is fixed. works() opens MainActivity on
 * that tab and stores it in main, which the tests then use for lookups. names reads the adapter's
 * data, row scrolls a named entry into view, and next builds the activity that another one started
 * from its real intent.
 */
package com.veldevel.audioconversion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.module.File.activity.DirDetailActivity
import com.veldevel.audioconversion.module.File.activity.MoveActivity
import com.veldevel.audioconversion.module.File.activity.SearchActivity
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Works tab after two tools left a file each and with a folder holding one file. */
class WorksTest : AppTestBase() {
    /**
     * Suffix shared by every name below, so tests filter the list by it and cleanup finds this
     * instance's files.
     */
    private val id = System.nanoTime()
    private val dir = File(Constants.PATH, "wdir$id")
    private val cut = File(Constants.PATH, "wcut$id.mp3")
    private val banzou = File(Constants.PATH, "wbanzou$id.wav")
    /**
     * Lives inside dir, so it moves or goes with the folder.
     */
    private val inner = File(dir, "winner$id.mp3")
    /**
     * Set by works(); tests must call works() before using it.
     */
    private lateinit var main: MainActivity

    @Before
    fun files() {
        dir.mkdirs()
        val now = System.currentTimeMillis()
        listOf(inner, cut, banzou).forEachIndexed { i, f ->
            ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=10", f.path).start().waitFor()
            // Gives inner now-60 s, cut now-50 s and banzou now-40 s, so banzou is the newest of
            // the loose files.
            f.setLastModified(now - 60000 + i * 10000)
        }
        // Set last, since writing inner into dir would otherwise refresh dir's time; now-120 s
        // makes the folder the oldest entry.
        dir.setLastModified(now - 120000)
    }

    @After
    fun cleanUp() {
        // Matching by the suffix also catches the renamed folder; deleteRecursively removes
        // folders together with their files.
        File(Constants.PATH).listFiles()!!.filter { "$id" in it.name }.forEach { it.deleteRecursively() }
    }

    private fun works(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle(300)
        // The tab opens on a click after the screen has settled.
        main.findViewById<View>(R.id.work_rbtn).performClick()
        Screen.idle(300)
        // The decor view is the root for names and row lookups.
        return main.window.decorView
    }

    @Suppress("UNCHECKED_CAST")
    private fun names(root: View) = (root.findViewById<RecyclerView>(R.id.file_list_rv).adapter as BaseQuickAdapter<FileBean, *>).data.map { it.name }

    private fun row(root: View, name: String): View {
        val list = root.findViewById<RecyclerView>(R.id.file_list_rv)
        // indexOf gives -1 for a missing name, so the lookup below finds no holder and !! fails
        // the test.
        val position = names(root).indexOf(name)
        // A RecyclerView only binds rows in view; scrolling makes the holder for this position
        // exist.
        list.scrollToPosition(position)
        Screen.idle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun press(activity: Activity, id: Int) {
        // Looks the view up through Screen.window rather than activity.findViewById.
        Screen.window(activity).findViewById<View>(id).performClick()
        Screen.idle(300)
    }

    /** Starts what [from] started, as Android would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each start can be taken once.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Built from the captured intent so its bundle extras reach the new screen, as on a
        // device.
        return Robolectric.buildActivity(cls, intent).setup().get().also { Screen.idle(700) }
    }

    @Test
    fun listsFoldersFirstThenNewestFirst() {
        // Other files on the device may be listed; only this test's entries are compared.
        val ours = names(works()).filter { "$id" in it }
        // The folder leads despite being oldest; then banzou before cut because it is newer.
        assertEquals(listOf(dir.name, banzou.name, cut.name), ours)
        val texts = Screen.texts(main)
        assertTrue(texts.containsAll(ours))
        // The folder row shows its file count, here 1.
        assertTrue(texts.any { it.endsWith("1个文件") })
        // A row shows the 10 s tone's length as 00:10.
        assertTrue(texts.any { it.endsWith("00:10") })
    }

    @Test
    fun openingTheFolderShowsItsFile() {
        row(works(), dir.name).performClick()
        val detail = next(main, DirDetailActivity::class.java)
        // The detail screen lists only the folder's one file.
        assertEquals(listOf(inner.name), names(detail.window.decorView))
        assertTrue(Screen.texts(detail).containsAll(listOf(dir.name, inner.name)))
    }

    @Test
    fun folderStatusFiltersUseTheStoredRowsAndAMissingFolderListsNothing() {
        row(works(), dir.name).performClick()
        val detail = next(main, DirDetailActivity::class.java)
        press(detail, R.id.home_btn_not) // 未转写: a new row has status 0
        assertEquals(listOf(inner.name), names(detail.window.decorView))
        // The other status filter lists nothing.
        press(detail, R.id.home_btn_over)
        assertEquals(emptyList<String>(), names(detail.window.decorView))
        // Names a folder that does not exist; the screen must open and show an empty list.
        val gone = Intent().putExtra("bundle", Bundle().apply { putString("name", "gone$id") })
        assertEquals(emptyList<String>(), names(Robolectric.buildActivity(DirDetailActivity::class.java, gone).setup().get().window.decorView))
    }

    @Test
    fun folderSheetRenamesThenDeletesTheFolder() {
        val root = works()
        // The row's more icon opens the sheet that the following presses act on.
        row(root, dir.name).findViewById<View>(R.id.iv_file_more_icon).performClick()
        Screen.idle(300)
        press(main, R.id.file_new_dir)
        // The rename dialog has a single text field.
        Screen.fields(Screen.window(main)).single().setText("wren$id")
        press(main, R.id.tv_sure)
        val renamed = File(Constants.PATH, "wren$id")
        // Renaming moves the folder's content along and the old path no longer exists.
        assertTrue(File(renamed, inner.name).exists() && !dir.exists())
        // The tab refreshes without being reopened.
        assertTrue(renamed.name in names(root) && dir.name !in names(root))

        row(root, renamed.name).findViewById<View>(R.id.iv_file_more_icon).performClick()
        Screen.idle(300)
        press(main, R.id.file_input_record)
        press(main, R.id.tv_cancel) // labelled 删除
        assertFalse(renamed.exists())
        // Only the folder was deleted; the loose file cut remains.
        assertTrue(renamed.name !in names(root) && cut.name in names(root))
    }

    @Test
    fun editModeMovesTwoFilesIntoTheFolder() {
        val root = works()
        main.findViewById<View>(R.id.btn_edit).performClick()
        Screen.idle(100)
        // Checking rows needs edit mode, which the click above turned on.
        row(root, cut.name).findViewById<View>(R.id.btn_file_check).performClick()
        row(root, banzou.name).findViewById<View>(R.id.btn_file_check).performClick()
        // The selection count text reflects both checks.
        assertTrue(Screen.texts(main).contains("已选择2个文件"))
        main.findViewById<View>(R.id.edit_move_view).performClick()
        val move = next(main, MoveActivity::class.java)
        val bundle = move.intent.getBundleExtra("bundle")!!
        // The move screen is told the kind of move by type "1".
        assertEquals("1", bundle.getString("type"))
        // Compared as sets, since the order of the selected names is not asserted.
        assertEquals(setOf(cut.name, banzou.name), bundle.getStringArrayList("nameArray")!!.toSet())
        assertEquals(setOf(cut.path, banzou.path), bundle.getStringArrayList("pathArray")!!.toSet())
        // Tapping the target folder does the move and closes the screen.
        row(move.window.decorView, dir.name).performClick()
        Screen.idle(300)
        assertTrue(move.isFinishing)
        assertTrue(File(dir, cut.name).exists() && File(dir, banzou.name).exists() && !cut.exists() && !banzou.exists())
        // the "refresh" event has rebuilt the tab: only the folder is left, now with three files
        assertEquals(listOf(dir.name), names(root).filter { "$id" in it })
        // The folder's count now reads 3: inner plus the two moved files.
        assertTrue(Screen.texts(main).any { it.endsWith("3个文件") })

        row(root, dir.name).performClick()
        val detail = next(main, DirDetailActivity::class.java)
        assertEquals(setOf(inner.name, cut.name, banzou.name), names(detail.window.decorView).toSet())
    }

    @Test
    fun searchingAPartOfANameFindsIt() {
        val root = works()
        main.findViewById<View>(R.id.btn_search).performClick()
        // Searching by banzou$id, a part of the file's name.
        main.findViewById<EditText>(R.id.search_view).setText("banzou$id")
        Screen.idle(100)
        // names(root) now holds just the match, so the list itself is filtered, not only its
        // display.
        assertEquals(listOf(banzou.name), names(root))

        // inside a folder, 搜索 opens SearchActivity on that folder
        main.findViewById<EditText>(R.id.search_view).setText("")
        row(root, dir.name).performClick()
        val detail = next(main, DirDetailActivity::class.java)
        detail.findViewById<View>(R.id.btn_search).performClick()
        val search = next(detail, SearchActivity::class.java)
        // inner is a part of winner$id, so the partial match finds it.
        search.findViewById<EditText>(R.id.search_view).setText("inner")
        Screen.idle(100)
        assertEquals(listOf(inner.name), names(search.window.decorView))
        search.findViewById<EditText>(R.id.search_view).setText("nothing$id")
        Screen.idle(100)
        // A text matching no file leaves the list empty.
        assertEquals(emptyList<String>(), names(search.window.decorView))
    }
}
