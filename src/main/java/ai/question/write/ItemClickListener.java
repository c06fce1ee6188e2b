package ai.question.write;

import android.view.View;
import android.widget.AdapterView;

import app.ui.AiWriterFragment;

import e5.Analytics;

import f9.SectionItem;

/**
 * One listener shared by several dropdowns. type 0 to 3 casts the fragment to
 * QuestionWriteFragment and any other value to PromptFragment, so type must match the fragment
 * passed in.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final AiWriterFragment writerBase;

    public ItemClickListener(AiWriterFragment aiWriterFragment, int i) {
        this.type = i;
        this.writerBase = aiWriterFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.type;
        AiWriterFragment aiWriterFragment = this.writerBase;
        switch (i2) {
            // Choosing "other" in any case clears the selection and shows the free-text field. The
            // event then ends in an empty suffix: "event_app_select_type_".
            case 0:
                QuestionWriteFragment questionWriteTypeSelection = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeSelection.selectedWriterType = ((SectionItem) questionWriteTypeSelection.writerTypeList.get(i)).name;
                questionWriteTypeSelection.atTypes.setText("" + questionWriteTypeSelection.selectedWriterType, false);
                if (questionWriteTypeSelection.selectedWriterType.toLowerCase().equals("other")) {
                    questionWriteTypeSelection.selectedWriterType = "";
                    questionWriteTypeSelection.tilOtherAssistantType.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeSelection.tilOtherAssistantType.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_type_" + questionWriteTypeSelection.selectedWriterType.toLowerCase());
                return;
            // Same pattern for option count; position i must index writerOptionList in adapter
            // order.
            case 1:
                QuestionWriteFragment questionWriteTypeOptionCount = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeOptionCount.atOptionCount = ((SectionItem) questionWriteTypeOptionCount.writerOptionList.get(i)).name;
                questionWriteTypeOptionCount.eTextOptionCount.setText("" + questionWriteTypeOptionCount.atOptionCount, false);
                if (questionWriteTypeOptionCount.atOptionCount.toLowerCase().equals("other")) {
                    questionWriteTypeOptionCount.atOptionCount = "";
                    questionWriteTypeOptionCount.tilOtherOptionCount.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeOptionCount.tilOtherOptionCount.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_option_" + questionWriteTypeOptionCount.atOptionCount.toLowerCase());
                return;
            // Same pattern for writer level.
            case 2:
                QuestionWriteFragment questionWriteTypeLevels = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeLevels.atWriterLevel = ((SectionItem) questionWriteTypeLevels.writerLevelList.get(i)).name;
                questionWriteTypeLevels.eTextWriterLevel.setText("" + questionWriteTypeLevels.atWriterLevel, false);
                if (questionWriteTypeLevels.atWriterLevel.toLowerCase().equals("other")) {
                    questionWriteTypeLevels.atWriterLevel = "";
                    questionWriteTypeLevels.tilOtherLevel.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeLevels.tilOtherLevel.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_level_" + questionWriteTypeLevels.atWriterLevel.toLowerCase());
                return;
            // Same pattern for question language. It shares its event prefix with the default
            // branch.
            case 3:
                QuestionWriteFragment questionWriteTypeLanguages = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeLanguages.atQuestionLanguage = ((SectionItem) questionWriteTypeLanguages.writerLangList.get(i)).name;
                questionWriteTypeLanguages.eTextLanguages.setText("" + questionWriteTypeLanguages.atQuestionLanguage, false);
                if (questionWriteTypeLanguages.atQuestionLanguage.toLowerCase().equals("other")) {
                    questionWriteTypeLanguages.atQuestionLanguage = "";
                    questionWriteTypeLanguages.tilOtherLanguage.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeLanguages.tilOtherLanguage.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_language_" + questionWriteTypeLanguages.atQuestionLanguage.toLowerCase());
                return;
            // PromptFragment language: "English" logs "event_app_select_language_english".
            // toLowerCase uses the device default locale.
            default:
                PromptFragment languages = (PromptFragment) aiWriterFragment;
                languages.selectedLanguage = ((SectionItem) languages.languages.get(i)).name;
                languages.languagesView.setText("" + languages.selectedLanguage, false);
                if (languages.selectedLanguage.toLowerCase().equals("other")) {
                    languages.selectedLanguage = "";
                    languages.viewOtherLanguage.setVisibility(View.VISIBLE);
                } else {
                    languages.viewOtherLanguage.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_language_" + languages.selectedLanguage.toLowerCase());
                return;
        }
    }
}
