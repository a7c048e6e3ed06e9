/*
 * Robolectric tests of SelectFileActivity's tabs, where index 0 is media, 1 works, 2 records and 3
 * files, and of what its next button opens. Real audio is written with ffmpeg into device-style
 * folders, and its modification times are set to fixed minute ages before now. Every name starts
 * with a per-instance tag, so assertions filter out whatever else those folders hold, and
 * everything written is tracked in made for deletion after each test. Pickers are built either
 * from a plain intent carrying a "type" or, through fromHome, from the intent a Home grid tap
 * starts after a login with or without membership.
 */
package com.veldevel.audioconversion

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.activity.CutAudioActivity
import com.veldevel.audioconversion.module.Home.activity.SelectFileActivity
import com.veldevel.audioconversion.module.Home.activity.SplicingAudioActivity
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class PickerTest : AppTestBase() {
    /**
     * Unique for each test-class instance, so rows made by other runs or tests never match the
     * filters.
     */
    private val tag = "pk" + System.nanoTime()
    /**
     * The app's own output folder, which the works and files tabs list.
     */
    private val dir = "/storage/emulated/0/audioconversion/"
    /**
     * Everything a test creates is tracked here, so files and folders alike are removed after each
     * test.
     */
    private val made = ArrayList<File>()
    /**
     * Rounded down to a whole second, for example 12 345 ms becomes 12 000. Ages set from it
     * therefore stay whole-second values.
     */
    private val now = System.currentTimeMillis() / 1000 * 1000

    /**
     * age is in minutes before now. For example, age 20 sets the time to now - 1 200 000 ms. The
     * -y flag lets ffmpeg overwrite a leftover file of the same name.
     */
    private fun audio(path: String, seconds: Int, age: Long): File {
        val f = File(path).apply { parentFile!!.mkdirs() }
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", path)
            .inheritIO().start().waitFor()
        f.setLastModified(now - age * 60000)
        made.add(f)
        return f
    }

    @After
    fun cleanUp() {
        // deleteRecursively also removes folders with their contents. Entries already gone just
        // return false.
        made.reversed().forEach { it.deleteRecursively() }
    }

    private fun picker(type: String) = picker(Intent().putExtra("bundle", Bundle().apply { putString("type", type) }))

    private fun picker(intent: Intent): SelectFileActivity {
        val activity = Robolectric.buildActivity(SelectFileActivity::class.java, intent).setup().get()
        Screen.idle(300)
        return activity
    }

    /**
     * Selects tab i and then returns the fragment the pager adapter gives for that index.
     */
    private fun tab(activity: SelectFileActivity, i: Int): Fragment {
        activity.findViewById<TabLayout>(R.id.tab_custom).getTabAt(i)!!.select()
        Screen.idle(300)
        return (activity.findViewById<ViewPager>(R.id.file_list_rv).adapter as FragmentPagerAdapter).getItem(i)
    }

    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.file_list_rv)

    private fun rows(f: Fragment) = (list(f).adapter as BaseQuickAdapter<*, *>).data.map { (it as FileBean).name }

    private fun check(f: Fragment, name: String): CheckBox {
        // -1 when the name is missing, which makes the view-holder lookup return null and the !!
        // fail.
        val position = rows(f).indexOf(name)
        list(f).scrollToPosition(position)
        Screen.idle(100)
        return list(f).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btn_file_check)
    }

    private fun next(f: Fragment) = f.requireView().findViewById<View>(R.id.btn_select_next)

    private fun search(activity: SelectFileActivity, text: String) {
        activity.findViewById<View>(R.id.btn_search).performClick()
        activity.findViewById<EditText>(R.id.search_view).setText(text)
        Screen.idle(100)
    }

    @Test
    fun worksTabListsFoldersFirstNewestFirstAndSearchFilters() {
        audio("$dir${tag}_sub/${tag}_inner.mp3", 2, 1)
        // Writing the inner file updated the folder's time, so the time is set afterwards. The
        // folder is then the oldest entry at 30 minutes, yet it still heads the list.
        File("$dir${tag}_sub").setLastModified(now - 30 * 60000)
        made.add(File("$dir${tag}_sub"))
        audio("$dir${tag}_old.mp3", 3, 20)
        audio("$dir${tag}_new.wav", 2, 5)
        audio("$dir${tag}_mid.mp3", 4, 10)
        val activity = picker("2")
        val works = tab(activity, 1)
        // Folders come first, then files newest first. For example, _sub (30 min) comes before
        // _new (5), _mid (10) and _old (20).
        assertEquals(listOf("${tag}_sub", "${tag}_new.wav", "${tag}_mid.mp3", "${tag}_old.mp3"), rows(works).filter { it.startsWith(tag) })
        // a folder is no input for a tool: it has no tick
        assertFalse(check(works, "${tag}_sub").isShown)
        // "_mi" matches only _mid.mp3, so the list must shrink to that one row.
        search(activity, "${tag}_mi")
        assertEquals(listOf("${tag}_mid.mp3"), rows(works))
        val texts = Screen.texts(works.requireView())
        // The row's first text is the name. The second ends with the duration, 00:04 for the
        // four-second tone.
        assertTrue(texts.toString(), texts[0] == "${tag}_mid.mp3" && texts[1].endsWith("00:04") && texts.contains("下一步"))
    }

    @Test
    fun searchStillFiltersTheWorksAndFilesTabsAfterAnotherScreenCameAndWent() {
        val work = audio("$dir${tag}_work.mp3", 2, 5)
        audio("$dir${tag}_other.mp3", 2, 6)
        // The folder and _work match "_wo" but _other does not. The folder is listed before the
        // newer file.
        val sub = File("$dir${tag}_wodir").apply { mkdirs(); made.add(this) } // MediaStore holds no folder
        val picker = Robolectric.buildActivity(SelectFileActivity::class.java, Intent().putExtra("bundle", Bundle().apply { putString("type", "2") })).setup()
        Screen.idle(300)
        tab(picker.get(), 2) // the works and files tabs beside it keep their views
        // Stopping and restarting the screen is the case under test: the search must still reach
        // the tab fragments afterwards.
        picker.pause().stop().restart().start().resume()
        search(picker.get(), "${tag}_wo")
        val pages = picker.get().findViewById<ViewPager>(R.id.file_list_rv).adapter as FragmentPagerAdapter
        for (i in listOf(1, 3)) assertEquals(listOf(sub.name, work.name), rows(pages.getItem(i)))
    }

    @Test
    fun mediaTabListsWhatMediaStoreHolds() {
        val music = "/storage/emulated/0/Music/$tag/"
        made.add(File(music))
        audio("$music${tag}_a.mp3", 3, 30)
        audio("$music${tag}_b.mp3", 5, 10)
        val media = tab(picker("2"), 0)
        // _b (10 min) is newer than _a (30 min), so it is listed first.
        assertEquals(listOf("${tag}_b.mp3", "${tag}_a.mp3"), rows(media).filter { it.startsWith(tag) })
        check(media, "${tag}_b.mp3") // brought on screen: the device may hold newer files
        val texts = Screen.texts(media.requireView())
        assertTrue(texts.toString(), texts.contains("${tag}_b.mp3") && texts.any { it.endsWith("00:05") })
    }

    @Test
    fun recordsTabSplicingEnablesNextAtTwoTicks() {
        val recordings = File("/storage/emulated/0/Recordings")
        // Recordings is removed only if this test created it.
        if (!recordings.exists()) made.add(recordings)
        val one = audio("${recordings.path}/$tag/${tag}_1.m4a", 2, 10)
        val two = audio("${recordings.path}/$tag/${tag}_2.m4a", 3, 5)
        made.add(File(recordings, tag))
        login("13800000071", member = true)
        // Grid position 8 leads to a picker whose next button starts SplicingAudioActivity.
        val records = tab(fromHome(8), 2)
        assertEquals(listOf(two.name, one.name), rows(records).filter { it.startsWith(tag) })
        check(records, one.name).performClick()
        // One tick is not enough for splicing. The second tick enables next.
        assertFalse(next(records).isEnabled)
        check(records, two.name).performClick()
        assertTrue(next(records).isEnabled)
        next(records).performClick()
        assertEquals(SplicingAudioActivity::class.java.name, shadowOf(records.requireActivity()).nextStartedActivity.component!!.className)
        // Files are kept in tick order, one then two, even though the list shows two first.
        assertEquals(listOf(one.path, two.path), app.selectFiles.map { it.path })
    }

    @Test
    fun filesTabListsMediaStoreAndTheAppFolderOnce() {
        val music = "/storage/emulated/0/Music/$tag/"
        made.add(File(music))
        val elsewhere = audio("$music${tag}_media.mp3", 2, 10)
        val work = audio("$dir${tag}_work.mp3", 2, 5)
        val files = tab(picker("4"), 3)
        // The work (5 min) comes before the Music file (10 min). Each appears once even though the
        // app folder is listed apart from MediaStore.
        assertEquals(listOf(work.name, elsewhere.name), rows(files).filter { it.startsWith(tag) })
    }

    /** Home grid, then the picker it starts, with the user and the prompt loaded by MainActivity. */
    private fun fromHome(position: Int): SelectFileActivity {
        // Clearing the user makes the wait below see the user loaded for the current login, not
        // one left by an earlier load.
        app.userInfo = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idleUntil { app.userInfo != null && app.vipInfo != null }
        val grid = main.findViewById<GridView>(R.id.grid)
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
        Screen.idle(300)
        return picker(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun nextOpensTheToolForAMemberAndTheMemberDialogOtherwise() {
        val song = audio("$dir${tag}_gate.mp3", 3, 1)
        // A non-member gets the member dialog, and no tool is started.
        login("13800000072", member = false)
        var works = tab(fromHome(2), 1)
        check(works, song.name).performClick()
        assertTrue(next(works).isEnabled)
        next(works).performClick()
        Screen.idle(300)
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertEquals(listOf("提示", "该功能为会员专享，开通会员后即可使用全部功能。", "取消", "去看看"), Screen.texts(dialog.window!!.decorView))
        assertNull(shadowOf(works.requireActivity()).nextStartedActivity)

        login("13800000073", member = true)
        works = tab(fromHome(2), 1)
        check(works, song.name).performClick()
        next(works).performClick()
        assertEquals(CutAudioActivity::class.java.name, shadowOf(works.requireActivity()).nextStartedActivity.component!!.className)
        // For a member, next opens CutAudioActivity and app.fileInfo holds the picked file.
        assertEquals(song.path, app.fileInfo!!.path)
    }
}
