/*
 * Drives the study screens end to end under Robolectric against the seeded stub server. Each test
 * logs the seeded user in and opens a screen, either from the main screen's study tab or through
 * that screen's own startAction called from a bare host activity. It then taps, types and waits,
 * and asserts the texts and counts that the server's seed and scoring produce. A screen started by
 * a tap does not run until the test takes its intent off the application's queue, checks the class
 * and launches it. Results sent back from a result screen are delivered by hand with
 * receiveResult.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.home.MasterPieceDetailsActivity;
import com.example.masterpieces.ui.home.PaymentMasterpieceActivity;
import com.example.masterpieces.ui.record.RecordDetailsActivity;
import com.example.masterpieces.ui.study.EvaluationCompletedActivity;
import com.example.masterpieces.ui.study.EvaluationIngActivity;
import com.example.masterpieces.ui.study.SecretVolumeDetailsActivity;
import com.example.masterpieces.ui.study.SimulatedSecretActivity;
import com.example.masterpieces.ui.study.SimulatedSecretBuyActivity;
import com.example.masterpieces.ui.study.SpecialTrainActivity;
import com.example.masterpieces.ui.study.SpecialTrainDetailsActivity;
import com.example.masterpieces.ui.study.WrongQuestionBankActivity;
import com.example.masterpieces.ui.study.WrongQuestionCorrectionActivity;
import com.example.masterpieces.widget.AnswerDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubserver.StubServer;

/** J19-J25: study home, answering, results, wrong-question bank and correction, mock papers, special training. */
public class StudyJobsTest extends ScreenTest {

    /**
     * Checks the study home for all books and then for one book: tab titles, test and
     * wrong-question summaries, and tag flows. It then checks that each entry button starts its
     * own screen. The same main activity is tapped again after each child screen is launched,
     * because next only launches the started intent and leaves main as it was.
     */
    @Test
    public void j19StudyHomeShowsBookTabsCountsTagsAndButtons() {
        loggedIn();
        MainActivity main = studyTab();
        TabLayout tabs = main.findViewById(R.id.typeTabLayout);
        // The tabs come from the server, so their count is awaited: the 全部 tab plus one tab per
        // book.
        await(() -> tabs.getTabCount() == 3);
        assertEquals("全部", tabTitle(tabs, 0));
        assertEquals("西游记", tabTitle(tabs, 1));
        assertEquals("朝花夕拾", tabTitle(tabs, 2));
        // All books: one test of 4 scored 75, three questions wrong (seed records).
        await(() -> text(main, R.id.simulation_test_desc_tv).equals("测试1次，最高75分，平均分75"));
        assertEquals("累计做错3题", text(main, R.id.wrong_question_desc_tv));
        // texts joins each visible, non-empty TextView with a trailing new line, so the expected
        // tag strings end in '\n' and keep layout order.
        assertEquals("人物形象\n情节梳理\n文学常识\n", texts(main.findViewById(R.id.good_subject_flowlayout)));
        assertEquals("人物形象\n情节梳理\n", texts(main.findViewById(R.id.wrong_flowlayout)));
        await(() -> text(main, R.id.tv_simulated_secret_volume).equals("购买模拟密卷"));

        // Selecting tab 2 reloads the counts for that book only, so the changed wrong count is
        // awaited before the other fields are read.
        tabs.getTabAt(2).select();
        await(() -> text(main, R.id.wrong_question_desc_tv).equals("累计做错1题"));
        assertEquals("测试0次，最高0分，平均分0", text(main, R.id.simulation_test_desc_tv));
        assertEquals("文学常识\n", texts(main.findViewById(R.id.good_subject_flowlayout)));
        assertEquals("情节梳理\n", texts(main.findViewById(R.id.wrong_flowlayout)));

        tap(main.findViewById(R.id.wrong_question_tv));
        // The bank opened from the 朝花夕拾 tab holds just that book's one wrong question, out of the
        // three counted for all books.
        WrongQuestionBankActivity bank = next(WrongQuestionBankActivity.class);
        RecyclerView bankRows = bank.findViewById(R.id.wrong_question_rcv);
        await(() -> count(bankRows) == 1);
        assertTrue(texts(row(bankRows, 0)).contains("鲁迅在____学医，老师是____先生。"));

        tap(main.findViewById(R.id.simulation_test_tv));
        EvaluationIngActivity test = next(EvaluationIngActivity.class);
        // The counter reaching 1/4 shows the question set has arrived from the server.
        await(() -> text(test, R.id.cur_index_tv).equals("1/4"));

        // No purchase is marked in this test, so the paper entry leads to the buy screen, unlike
        // j24 where the paper list opens.
        tap(main.findViewById(R.id.simulated_secret_volume_layout));
        next(SimulatedSecretBuyActivity.class);
    }

    /**
     * Answers a four-question set holding one question of each type, with the judgement answered
     * wrongly. It checks the server's score on the result screen, the record details, and that the
     * wrong answer joins the bank.
     */
    @Test
    public void j20AnswerAChapterSetOfEveryQuestionType() {
        loggedIn();
        // Later tests pass the same startAction arguments and rely on the same four questions in
        // the same order.
        EvaluationIngActivity ing = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, "6", "1", "102", 1));
        await(() -> text(ing, R.id.subject_desc_tv).equals("孙悟空出生在哪里？"));
        assertEquals("单选题", text(ing, R.id.topic_type_tv));
        assertEquals("1/4", text(ing, R.id.cur_index_tv));
        choose(ing, 1);
        // In a single choice question the second tap replaces the first, so only option 0 stays
        // chosen.
        choose(ing, 0);
        assertTrue(chosen(ing, 0));
        assertFalse(chosen(ing, 1));
        tap(ing.findViewById(R.id.next_completed_tv));

        assertEquals("以下哪些是唐僧的徒弟？", text(ing, R.id.subject_desc_tv));
        assertEquals("多选题", text(ing, R.id.topic_type_tv));
        choose(ing, 0);
        choose(ing, 1);
        // In a multiple choice question taps add to the selection instead of replacing it.
        assertTrue(chosen(ing, 0) && chosen(ing, 1));
        choose(ing, 3);
        choose(ing, 3); // a second tap takes 牛魔王 off again
        assertFalse(chosen(ing, 3));
        // The selection ends as options 0, 1 and 2, which the server counts as right.
        choose(ing, 2);
        tap(ing.findViewById(R.id.next_completed_tv));

        assertEquals("判断题", text(ing, R.id.topic_type_tv));
        choose(ing, 1); // 错误: a wrong answer
        // The answer dialog's content view is scanned as a whole for its source and tag lines.
        tap(ing.findViewById(R.id.view_answers_tv));
        Dialog answer = dialog();
        String shown = texts(answer.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("出处：部编版语文教材") && shown.contains("标签：文学常识"));
        answer.dismiss();
        tap(ing.findViewById(R.id.next_completed_tv));

        assertEquals("主观题", text(ing, R.id.topic_type_tv));
        // On the last question the button reads 完成, so the tap after the blanks submits the set
        // instead of moving on.
        assertEquals("完成", text(ing, R.id.next_completed_tv));
        // The countdown shows for the subjective question in this kind of set; special training
        // hides it, as a later test checks.
        assertEquals(View.VISIBLE, ing.findViewById(R.id.time_countdown_tv).getVisibility());
        // blank lays out the blank list and waits until the row exists before returning its field.
        type(blank(ing, 0), "如意金箍棒");
        type(blank(ing, 1), "唐僧");
        tap(ing.findViewById(R.id.next_completed_tv));

        // The server scored what was given on screen: 3 of 4 right.
        EvaluationCompletedActivity done = nextWhenStarted(EvaluationCompletedActivity.class);
        // Three of four right gives 75%, one wrong, and a score written as 3/4.
        assertEquals("75%", text(done, R.id.correct_rate_value_tv));
        assertEquals("1", text(done, R.id.wrong_number_value_tv));
        // The bonus points equal the number of right answers here, and also in j21, where one
        // right answer gives 1.
        assertEquals("3", text(done, R.id.bonus_points_value_tv));
        assertEquals("3/4", text(done, R.id.this_score_value_tv));
        idleFor(130000); // the subjective question's countdown runs out after finish: no second submit
        // settle gives any late reply a second of real time, so a second submit would have had
        // time to start another screen.
        settle();
        // The first result screen was already taken off the queue, so any intent still queued
        // would come from a second submit.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        tap(done.findViewById(R.id.answer_details_tv));
        RecyclerView details = next(RecordDetailsActivity.class).findViewById(R.id.study_record_rcv);
        await(() -> count(details) == 4);
        // Rows 2 and 3 are the judgement and the subjective question; only the judgement was
        // answered wrongly.
        assertEquals("错误", ((TextView) row(details, 2).findViewById(R.id.answer_result_tv)).getText().toString());
        assertEquals("正确", ((TextView) row(details, 3).findViewById(R.id.answer_result_tv)).getText().toString());
        assertTrue(texts(row(details, 3)).contains("如意金箍棒\n答案：如意金箍棒"));

        // j23 shows this bank with two rows from the seed; the judgement answered wrongly above
        // makes it three.
        WrongQuestionBankActivity bank = open(WrongQuestionBankActivity.class,
                host -> WrongQuestionBankActivity.startAction(host, "1"));
        RecyclerView rows = bank.findViewById(R.id.wrong_question_rcv);
        await(() -> count(rows) == 3);
        assertTrue(texts(row(rows, 2)).contains("《西游记》的作者是吴承恩。"));
    }

    /**
     * Runs a two-question set twice. The first round has one wrong answer and returns to question
     * 1 through continue; the second is all right and exits through exit. It then checks that the
     * study home's counts include both new tests.
     */
    @Test
    public void j21ResultShowsScoreDetailsContinueAndBack() {
        loggedIn();
        // Main is opened first so it is on the bus and reloads when the test screen is left at the
        // end.
        MainActivity main = studyTab();
        await(() -> text(main, R.id.simulation_test_desc_tv).equals("测试1次，最高75分，平均分75"));
        EvaluationIngActivity ing = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, true, "4", 2));
        await(() -> text(ing, R.id.cur_index_tv).equals("1/2"));
        // answerRightly reads the question type on screen, so right or wrong is chosen correctly
        // whichever type comes first.
        answerRightly(ing, false);
        tap(ing.findViewById(R.id.next_completed_tv));
        answerRightly(ing, true);
        tap(ing.findViewById(R.id.next_completed_tv));

        // The result intent is kept so it can later be passed to receiveResult, naming the request
        // the result answers.
        Intent resultIntent = startedWhen(EvaluationCompletedActivity.class);
        EvaluationCompletedActivity done = launch(EvaluationCompletedActivity.class, resultIntent);
        assertNotNull(((ImageView) done.findViewById(R.id.evaluation_icon_iv)).getDrawable());
        assertEquals("50%", text(done, R.id.correct_rate_value_tv));
        assertEquals("1", text(done, R.id.wrong_number_value_tv));
        assertEquals("1", text(done, R.id.bonus_points_value_tv));
        // One of two right gives 50%, one wrong, one bonus point, and a score shown as 50分 rather
        // than the fraction used in j20.
        assertEquals("50分", text(done, R.id.this_score_value_tv));
        // Only the prefix is checked, since the elapsed seconds vary from run to run.
        assertTrue(text(done, R.id.duration_tv).startsWith("答题用时：00:0"));

        tap(done.findViewById(R.id.answer_details_tv));
        RecordDetailsActivity details = next(RecordDetailsActivity.class);
        assertEquals("考试分数50分，共2题，错1题", text(details, R.id.content_tv));
        RecyclerView rows = details.findViewById(R.id.study_record_rcv);
        await(() -> count(rows) == 2);
        // The question text is searched in both rows joined, so its position in the list is not
        // assumed.
        assertTrue((texts(row(rows, 0)) + texts(row(rows, 1))).contains("祥子的职业是什么？"));
        assertEquals("错误", ((TextView) row(rows, 0).findViewById(R.id.answer_result_tv)).getText().toString());
        assertEquals("正确", ((TextView) row(rows, 1).findViewById(R.id.answer_result_tv)).getText().toString());

        // Continue finishes the result screen. Its result code and intent are then handed to the
        // test screen by hand.
        tap(done.findViewById(R.id.continue_study_tv));
        assertTrue(done.isFinishing());
        shadowOf(ing).receiveResult(resultIntent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        assertFalse(ing.isFinishing());
        // Continuing restarts the same set at its first question, with the button back to 下一题.
        assertEquals("1/2", text(ing, R.id.cur_index_tv));
        assertEquals("下一题", text(ing, R.id.next_completed_tv));

        answerRightly(ing, true);
        tap(ing.findViewById(R.id.next_completed_tv));
        answerRightly(ing, true);
        tap(ing.findViewById(R.id.next_completed_tv));
        Intent again = startedWhen(EvaluationCompletedActivity.class);
        EvaluationCompletedActivity second = launch(EvaluationCompletedActivity.class, again);
        assertEquals("100%", text(second, R.id.correct_rate_value_tv));
        // The exit result makes the test screen finish itself, which sends the user back to the
        // study home.
        tap(second.findViewById(R.id.exit_tv));
        shadowOf(ing).receiveResult(again, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertTrue(ing.isFinishing());
        // Back posts EventBus 8: the study home reloads its counts, which hold both new tests.
        await(() -> text(main, R.id.simulation_test_desc_tv).equals("测试3次，最高100分，平均分75"));
    }

    /**
     * Lists the wrong questions of every book, opens one row's answers, and starts a correction of
     * two questions.
     */
    @Test
    public void j22WrongQuestionBankListsAnswersAndStartsPractice() {
        loggedIn();
        WrongQuestionBankActivity bank = open(WrongQuestionBankActivity.class,
                host -> WrongQuestionBankActivity.startAction(host, null));
        RecyclerView rows = bank.findViewById(R.id.wrong_question_rcv);
        await(() -> count(rows) == 3);
        // Each row begins with its question type in brackets.
        assertTrue(texts(row(rows, 0)).startsWith("[多选题]"));
        assertTrue(texts(row(rows, 0)).contains("以下哪些是唐僧的徒弟？"));
        assertTrue(texts(row(rows, 2)).startsWith("[主观题]"));
        assertTrue(texts(row(rows, 2)).contains("孙悟空的兵器是____，他的师父是____。"));

        tap(row(rows, 0).findViewById(R.id.view_answers_tv));
        String shown = texts(dialog().findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("考点：名著阅读") && shown.contains("标签：人物形象"));
        dialog().dismiss();

        tap(bank.findViewById(R.id.tv_re_practice));
        // The count field is prefilled with the bank size.
        EditText num = dialog().findViewById(R.id.edt_wrong_num);
        assertEquals("3", num.getText().toString());
        // Asking for two questions makes the correction screen count 1/2.
        type(num, "2");
        tap(dialog().findViewById(R.id.confirm_button));
        WrongQuestionCorrectionActivity correction = next(WrongQuestionCorrectionActivity.class);
        await(() -> text(correction, R.id.cur_index_tv).equals("1/2"));
    }

    /**
     * Corrects the two wrong questions of one bank, getting one right and one wrong. A lost
     * network fails the first finish; the success dialog then shows, and the bank reloads with
     * only the wrong one left.
     */
    @Test
    public void j23CorrectionTakesRightAnswersOutOfTheBank() {
        loggedIn();
        WrongQuestionBankActivity bank = open(WrongQuestionBankActivity.class,
                host -> WrongQuestionBankActivity.startAction(host, "1"));
        RecyclerView rows = bank.findViewById(R.id.wrong_question_rcv);
        await(() -> count(rows) == 2);
        tap(bank.findViewById(R.id.tv_re_practice));
        // Confirming without typing uses the prefilled count, the bank size 2.
        tap(dialog().findViewById(R.id.confirm_button));
        WrongQuestionCorrectionActivity correction = next(WrongQuestionCorrectionActivity.class);
        await(() -> text(correction, R.id.cur_index_tv).equals("1/2"));

        // The multiple choice question answered rightly, the subjective one wrongly again; the
        // first finish fails for want of a network, and finish is tapped again.
        for (int k = 0; k < 2; k++) {
            // The loop reads the type on screen, so the order of the two questions is not assumed.
            if (text(correction, R.id.topic_type_tv).equals("多选题")) {
                choose(correction, 0);
                choose(correction, 1);
                // Options 0, 1 and 2 are the selection that j20 also had scored as right.
                choose(correction, 2);
            } else {
                // 金箍棒 differs from the 如意金箍棒 that j20 had scored right, so this answer is wrong
                // again.
                type(blank(correction, 0), "金箍棒");
                type(blank(correction, 1), "唐僧");
            }
            // The first tap only moves on and keeps the network; the second tap is the finish, and
            // it is made with the network gone.
            network(k == 0);
            tap(correction.findViewById(R.id.next_completed_tv));
        }
        network(true);
        tap(correction.findViewById(R.id.next_completed_tv));
        // The success dialog is recognised by holding the rate field; isShowing also requires it
        // to be showing.
        await(() -> isShowing(R.id.tv_correct_rate));
        Dialog success = dialog();
        // One right of two gives 50% and one wrong.
        assertEquals("50%", ((TextView) success.findViewById(R.id.tv_correct_rate)).getText().toString());
        assertEquals("1", ((TextView) success.findViewById(R.id.tv_wrong_number)).getText().toString());
        tap(success.findViewById(R.id.confirm_button));
        assertTrue(correction.isFinishing());

        // EventBus 6 reloads the bank: only the subjective question is left at the server.
        await(() -> count(rows) == 1);
        assertTrue(texts(row(rows, 0)).contains("孙悟空的兵器是____，他的师父是____。"));
    }

    @Test
    public void j24BoughtMockPapersListAndPageThroughPdfs() {
        loggedIn();
        // Type 5 is the type the paper purchase order carries in the last test; marking it paid
        // unlocks the papers for this user.
        StubServer.markPaid(PHONE, 5, "1");
        MainActivity main = studyTab();
        // The label without 购买 shows the paid state, so the entry now opens the paper list.
        await(() -> text(main, R.id.tv_simulated_secret_volume).equals("模拟密卷"));
        tap(main.findViewById(R.id.simulated_secret_volume_layout));
        SimulatedSecretActivity list = next(SimulatedSecretActivity.class);
        RecyclerView rows = list.findViewById(R.id.special_training_rcv);
        await(() -> count(rows) == 3);
        assertTrue(texts(row(rows, 1)).contains("名著阅读模拟密卷（二）"));

        // The log is cleared so that only PDF load errors from this paper are counted.
        ShadowLog.clear();
        tap(row(rows, 1));
        SecretVolumeDetailsActivity paper = next(SecretVolumeDetailsActivity.class);
        // Tapping the second of three rows opens at 2/3.
        assertEquals("2/3", text(paper, R.id.tv_cur_page));
        tap(paper.findViewById(R.id.tv_next_page));
        assertEquals("3/3", text(paper, R.id.tv_cur_page));
        // The next button is disabled on the last page, and the previous button on the first page.
        assertFalse(paper.findViewById(R.id.tv_next_page).isEnabled());
        tap(paper.findViewById(R.id.tv_previous_page));
        tap(paper.findViewById(R.id.tv_previous_page));
        assertEquals("1/3", text(paper, R.id.tv_cur_page));
        assertFalse(paper.findViewById(R.id.tv_previous_page).isEnabled());
        assertTrue(paper.findViewById(R.id.tv_next_page).isEnabled());
        // The PDF is fetched from the server and handed to PDFView, whose pdfium native library
        // cannot load on a JVM: PDFView reports that as its load error. That is the device boundary.
        await(() -> pdfLoadErrors() > 0);
    }

    /**
     * Opens special training from a book whose sections are all read, and checks that the unpaid
     * row leads to payment. After a marked payment it trains once and sees the training count rise
     * on the details screen.
     */
    @Test
    public void j25SpecialTrainingPayDetailsAnswerAndTrainAgain() {
        loggedIn();
        MasterPieceDetailsActivity book = open(MasterPieceDetailsActivity.class,
                host -> MasterPieceDetailsActivity.startAction(host, "3"));
        // Every section of 朝花夕拾 is read (seed), so the entry shows.
        await(() -> text(book, R.id.desc_tv).equals("鲁迅回忆童年与青年时代的散文集。"));
        assertEquals(View.VISIBLE, book.findViewById(R.id.tv_special_training).getVisibility());
        tap(book.findViewById(R.id.tv_special_training));
        SpecialTrainActivity specials = next(SpecialTrainActivity.class);
        RecyclerView rows = specials.findViewById(R.id.special_training_rcv);
        await(() -> count(rows) == 3);
        assertTrue(texts(row(rows, 0)).contains("人物形象专项"));

        // Before payment the row's button starts the payment screen with type 3. The intent is
        // only read, not launched.
        tap(row(rows, 0).findViewById(R.id.payment_type_tv));
        Intent pay = shadowOf(app()).getNextStartedActivity();
        assertEquals(PaymentMasterpieceActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra(PaymentMasterpieceActivity.KEY_TYPE, 0));

        // The payment is marked at the server, and the list reloads by calling onRefresh directly
        // rather than by a pull.
        StubServer.markPaid(PHONE, 3, "1");
        specials.onRefresh(specials.<SmartRefreshLayout>findViewById(R.id.smartRefreshLayout));
        // After the refresh the row shows 已购买 and its button reads 开始训练.
        await(() -> texts(row(rows, 0)).contains("已购买\n开始训练"));
        tap(row(rows, 0).findViewById(R.id.payment_type_tv));
        SpecialTrainDetailsActivity details = next(SpecialTrainDetailsActivity.class);
        await(() -> text(details, R.id.name_tv).equals("人物形象专项"));
        assertEquals("训练次数：0", text(details, R.id.amount_tv));
        tap(details.findViewById(R.id.start_evaluation_tv));

        EvaluationIngActivity ing = next(EvaluationIngActivity.class);
        await(() -> text(ing, R.id.cur_index_tv).equals("1/4"));
        // Option 0 every time gives 75%, so option 0 is right on three of the four questions.
        for (int k = 0; k < 4; k++) {
            choose(ing, 0);
            tap(ing.findViewById(R.id.next_completed_tv));
        }
        EvaluationCompletedActivity done = nextWhenStarted(EvaluationCompletedActivity.class);
        assertEquals("75%", text(done, R.id.correct_rate_value_tv));
        // For special training the continue button reads 重新测评 and leads back to the details screen
        // instead of the set.
        assertEquals("重新测评", text(done, R.id.continue_study_tv));
        tap(done.findViewById(R.id.continue_study_tv));
        SpecialTrainDetailsActivity again = next(SpecialTrainDetailsActivity.class);
        await(() -> text(again, R.id.amount_tv).equals("训练次数：1"));
        assertEquals("人物形象专项", text(again, R.id.name_tv));
    }

    /**
     * Going on without a chosen option toasts and stays on the question, both in a test set and in
     * a correction.
     */
    @Test
    public void noAnswerChosenToastsAndStays() {
        loggedIn();
        EvaluationIngActivity ing = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, "6", "1", "102", 1));
        await(() -> text(ing, R.id.cur_index_tv).equals("1/4"));
        tap(ing.findViewById(R.id.next_completed_tv));
        assertEquals("你还未选择答案", toast());
        assertEquals("1/4", text(ing, R.id.cur_index_tv));
        choose(ing, 0);
        tap(ing.findViewById(R.id.next_completed_tv));
        choose(ing, 1);
        choose(ing, 1); // chosen and taken off again: nothing chosen
        // The same toast text was shown earlier, so resetting ensures the toast read next comes
        // from this tap.
        ShadowToast.reset();
        tap(ing.findViewById(R.id.next_completed_tv));
        assertEquals("你还未选择答案", toast());
        // The counter stays at 2/4: an option chosen and taken off again counts as none.
        assertEquals("2/4", text(ing, R.id.cur_index_tv));

        WrongQuestionCorrectionActivity correction = open(WrongQuestionCorrectionActivity.class,
                host -> WrongQuestionCorrectionActivity.startAction(host, "1", 2));
        await(() -> text(correction, R.id.cur_index_tv).equals("1/2"));
        // A subjective question goes on with empty blanks, so it is skipped to reach the choice
        // question.
        if (text(correction, R.id.topic_type_tv).equals("主观题")) {
            tap(correction.findViewById(R.id.next_completed_tv)); // blanks left empty still count as given
        }
        String index = text(correction, R.id.cur_index_tv);
        ShadowToast.reset();
        tap(correction.findViewById(R.id.next_completed_tv));
        assertEquals("你还未选择答案", toast());
        assertEquals(index, text(correction, R.id.cur_index_tv));
        // A second passes with no result screen started and no success dialog showing, so nothing
        // was submitted.
        idleFor(1000);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(isShowing(R.id.tv_correct_rate));
    }

    /**
     * View answers on a set without questions, and on a correction of an empty bank, must not open
     * an answer dialog.
     */
    @Test
    public void viewAnswersWithNoQuestionsShowsNothing() {
        loggedIn();
        EvaluationIngActivity ing = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, "6", "4", "403", 1)); // a section without questions
        // settle lets the empty reply arrive before the button is tapped.
        settle();
        tap(ing.findViewById(R.id.view_answers_tv));
        WrongQuestionCorrectionActivity correction = open(WrongQuestionCorrectionActivity.class,
                host -> WrongQuestionCorrectionActivity.startAction(host, "4", 1)); // nothing wrong in book 4
        settle();
        tap(correction.findViewById(R.id.view_answers_tv));
        // Other dialogs may have been shown, so only AnswerDialog instances are looked for.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(AnswerDialog.class::isInstance));
    }

    /**
     * The special training list keeps three rows after it is pulled to the end, paused and
     * resumed. The details screen keeps its content rows across a recreation.
     */
    @Test
    public void specialTrainingRowsStayAfterLeavingAndRotating() {
        loggedIn();
        // A controller is kept so the test can drive pause, resume and recreate.
        ActivityController<SpecialTrainActivity> specials = Robolectric.buildActivity(SpecialTrainActivity.class).setup();
        RecyclerView rows = specials.get().findViewById(R.id.special_training_rcv);
        await(() -> count(rows) == 3);
        // The pull ends with the footer saying there is no more, which means the list is already
        // at its last page.
        pullUpAtTheEnd(specials.get().findViewById(R.id.smartRefreshLayout));
        StubServer.markPaid(PHONE, 3, "1");
        specials.pause().resume(); // back from another screen: the first page again, with the purchase
        await(() -> texts(rows).contains("已购买"));
        // Exactly three rows: the reload replaced the list instead of appending to it.
        assertEquals(3, count(rows));

        tap(row(rows, 0).findViewById(R.id.payment_type_tv));
        ActivityController<SpecialTrainDetailsActivity> details = Robolectric.buildActivity(SpecialTrainDetailsActivity.class,
                startedWhen(SpecialTrainDetailsActivity.class)).setup();
        await(() -> count(details.get().findViewById(R.id.content_rcv)) > 0);
        int contents = count(details.get().findViewById(R.id.content_rcv));
        details.recreate(); // rotated
        settle();
        // The content count after recreation equals the count before it.
        assertEquals(contents, count(details.get().findViewById(R.id.content_rcv)));
    }

    /**
     * In a normal set the subjective question's countdown starts at two minutes and submits at
     * zero. In special training it is hidden and never moves on.
     */
    @Test
    public void subjectiveCountdownRunsOnlyOutsideSpecialTrainingAndMovesOnAtZero() {
        loggedIn();
        EvaluationIngActivity ing = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, "6", "1", "102", 1));
        await(() -> text(ing, R.id.cur_index_tv).equals("1/4"));
        // Option 0 on the first three questions reaches the subjective one.
        for (int k = 0; k < 3; k++) {
            choose(ing, 0);
            tap(ing.findViewById(R.id.next_completed_tv));
        }
        assertEquals("主观题", text(ing, R.id.topic_type_tv));
        idleFor(1000);
        // One second after the question shows, 120 - 1 = 119 seconds remain, shown as 01分59秒.
        assertEquals("剩余时间：01分59秒", text(ing, R.id.time_countdown_tv));
        type(blank(ing, 0), "如意金箍棒");
        // Time goes forward one second at a time, up to 130 seconds, stopping as soon as a screen
        // is started.
        for (int s = 0; s < 130 && shadowOf(app()).peekNextStartedActivity() == null; s++) {
            idleFor(1000);
        }
        // At zero the given answer is taken as if next was tapped: the last question submits.
        EvaluationCompletedActivity done = nextWhenStarted(EvaluationCompletedActivity.class);
        // Right, wrong, right on the first three (by j20's answers), and one blank filled out of
        // two is wrong: 2 of 4.
        assertEquals("2/4", text(done, R.id.this_score_value_tv));

        EvaluationIngActivity special = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, 2, 1));
        await(() -> text(special, R.id.cur_index_tv).equals("1/3"));
        for (int k = 0; k < 2; k++) {
            choose(special, 0);
            tap(special.findViewById(R.id.next_completed_tv));
        }
        assertEquals("主观题", text(special, R.id.topic_type_tv));
        assertEquals(View.GONE, special.findViewById(R.id.time_countdown_tv).getVisibility());
        // 200 seconds go by, well past two minutes, and the screen stays on the last question with
        // nothing started.
        idleFor(200000);
        assertEquals("3/3", text(special, R.id.cur_index_tv));
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    /**
     * Answers the same set twice, continuing from the result screen in between, and checks that
     * the blanks start empty in the second round.
     */
    @Test
    public void blanksTypedInOneRoundAreEmptyWhenTheSetIsAnsweredAgain() {
        loggedIn();
        EvaluationIngActivity ing = open(EvaluationIngActivity.class,
                host -> EvaluationIngActivity.startAction(host, "6", "1", "102", 1));
        await(() -> text(ing, R.id.cur_index_tv).equals("1/4"));
        // Each round types a different answer into the first blank.
        for (String given : new String[]{"如意金箍棒", "金箍棒"}) {
            for (int k = 0; k < 3; k++) {
                choose(ing, 0);
                tap(ing.findViewById(R.id.next_completed_tv));
            }
            // The second round's blank rows are the first round's, bound again.
            assertEquals("", blank(ing, 0).getText().toString());
            assertEquals("", blank(ing, 1).getText().toString());
            type(blank(ing, 0), given);
            tap(ing.findViewById(R.id.next_completed_tv));
            // Each round's result intent is taken, launched, and its continue result handed back,
            // returning the set to question 1.
            Intent result = startedWhen(EvaluationCompletedActivity.class);
            EvaluationCompletedActivity done = launch(EvaluationCompletedActivity.class, result);
            tap(done.findViewById(R.id.continue_study_tv));
            shadowOf(ing).receiveResult(result, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    /**
     * The count in the correction dialog is checked against 1 and the bank size. Bad values toast
     * and keep the dialog open, and no screen starts.
     */
    @Test
    public void correctionCountMustLieBetweenOneAndTheBankSize() {
        loggedIn();
        WrongQuestionBankActivity bank = open(WrongQuestionBankActivity.class,
                host -> WrongQuestionBankActivity.startAction(host, null));
        await(() -> count(bank.findViewById(R.id.wrong_question_rcv)) == 3);
        tap(bank.findViewById(R.id.tv_re_practice));
        Dialog input = dialog();
        EditText num = input.findViewById(R.id.edt_wrong_num);
        // Zero and an empty field both get the not-zero toast.
        for (String bad : new String[]{"0", ""}) {
            type(num, bad);
            tap(input.findViewById(R.id.confirm_button));
            assertEquals("纠正错题数量不能为0", toast());
        }
        for (String bad : new String[]{"4", "99999999999"}) { // the second is too big for an int
            type(num, bad);
            tap(input.findViewById(R.id.confirm_button));
            assertEquals("纠正错题数量不能大于错题数量", toast());
            // After each bad value the dialog stays open for another try.
            assertTrue(input.isShowing());
        }
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // 3 equals the bank size and is accepted: the dialog closes and the correction opens with
        // three questions.
        type(num, "3");
        tap(input.findViewById(R.id.confirm_button));
        assertFalse(input.isShowing());
        WrongQuestionCorrectionActivity correction = next(WrongQuestionCorrectionActivity.class);
        await(() -> text(correction, R.id.cur_index_tv).equals("1/3"));
    }

    /**
     * Buys the paper through WeChat. The order is stored unpaid, no success follows, and a newly
     * opened study home still offers the purchase.
     */
    @Test
    public void paperNotBoughtLeadsToBuyingAndAnUnpaidOrderKeepsItLocked() {
        loggedIn();
        MainActivity main = studyTab();
        await(() -> text(main, R.id.tv_simulated_secret_volume).equals("购买模拟密卷"));
        tap(main.findViewById(R.id.simulated_secret_volume_layout));
        SimulatedSecretBuyActivity buy = next(SimulatedSecretBuyActivity.class);
        await(() -> text(buy, R.id.tv_buy_se_paper).equals("¥39.90 立即开通"));
        tap(buy.findViewById(R.id.tv_buy_se_paper));
        // Choosing WeChat creates the order at the server; it is created asynchronously, so the
        // order list is awaited.
        tap(dialog().findViewById(R.id.wechat_layout));
        await(() -> !StubServer.orders(PHONE).isEmpty());
        Map<String, Object> order = StubServer.orders(PHONE).get(0);
        // The order carries type 5, the wechat channel, and paid false, since no payment answer
        // arrives.
        assertEquals(5, order.get("type"));
        assertEquals("wechat", order.get("paychannel"));
        assertEquals(false, order.get("paid"));
        // WeChat is not installed: no payment answer comes, no success screen, the paper stays locked.
        idleFor(1000);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(buy.isFinishing());

        // A newly launched main screen asks the server again and still shows the label of the
        // unpaid state.
        MainActivity later = studyTab();
        await(() -> text(later, R.id.tv_simulated_secret_volume).equals("购买模拟密卷"));
        tap(later.findViewById(R.id.simulated_secret_volume_layout));
        next(SimulatedSecretBuyActivity.class);
    }

    // ---------- helpers of these tests ----------

    /** Main screen with the study tab chosen as a user taps it. */
    private static MainActivity studyTab() {
        // The study radio button is tapped as a user does, so the tab switch runs through the
        // screen's own click handling.
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rb_nav_study));
        return main;
    }

    /** Opens a screen through its caller's own startAction, called from a plain host screen. */
    private static <T extends Activity> T open(Class<T> cls, Consumer<Activity> startAction) {
        // startAction is given this bare activity, and the intent it starts lands on the
        // application's queue, where next finds it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        startAction.accept(host);
        return next(cls);
    }

    private static Intent startedWhen(Class<? extends Activity> cls) {
        // peek waits without taking the intent; get then takes it, so later checks see only newer
        // starts.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T nextWhenStarted(Class<T> cls) {
        return launch(cls, startedWhen(cls));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String tabTitle(TabLayout tabs, int index) {
        // Tab titles sit in each tab's custom view, not in the tab's own text.
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.name_tv)).getText().toString();
    }

    /** Taps the option row at this position of the question on screen. */
    private static void choose(Activity activity, int position) {
        // row lays the option list out and waits for the row before it is tapped.
        tap(row(activity.findViewById(R.id.choice_rcv), position));
    }

    /** Whether the option at this position shows the chosen mark. */
    private static boolean chosen(Activity activity, int position) {
        // The chosen mark is found by comparing the bitmap shown now with the icon_choose_yes
        // drawable.
        return shows(row(activity.findViewById(R.id.choice_rcv), position).findViewById(R.id.choose_iv), R.drawable.icon_choose_yes);
    }

    /** The answer field of a subjective question's blank. */
    private static EditText blank(Activity activity, int position) {
        return row(activity.findViewById(R.id.subjective_rcv), position).findViewById(R.id.content_edt);
    }

    /** Book 4's two questions: 祥子 is a rickshaw puller (A), and the judgement is false (B). */
    private static void answerRightly(EvaluationIngActivity ing, boolean right) {
        // single == right picks 0 for a right single choice and 1 for a wrong one. For the
        // judgement it picks 1 when right and 0 when wrong.
        boolean single = text(ing, R.id.topic_type_tv).equals("单选题");
        choose(ing, single == right ? 0 : 1);
    }

    /** Runs the main looper for a second of real time, for replies that may still come. */
    private static void settle() {
        // Each pass moves the looper clock on by 10 ms and runs what is due, so timers advance
        // along with posted replies.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            idleFor(10);
        }
    }

    private static boolean isShowing(int id) {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog counts only if it is showing and contains the given view id.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private static long pdfLoadErrors() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PDFView");
        // Only PDFView errors with this exact message and an UnsatisfiedLinkError cause are
        // counted.
        return logs.stream().filter(l -> l.type == Log.ERROR && "load pdf error".equals(l.msg)
                && l.throwable instanceof UnsatisfiedLinkError).count();
    }
}
