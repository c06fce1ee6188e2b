/*
 * Handles a tap on a dropdown item for one of five selection fields, with the branch fixed by the
 * type passed at construction. Types 0 to 3 store the tapped item's title in QuestionWriteFragment
 * as question type, option count, level or language, and any other type stores it as
 * PromptFragment's selected language. Each branch echoes the title into its dropdown. When the
 * title is "other", the branch clears the stored value and shows the matching free-text layout,
 * and otherwise it hides that layout. Each branch then logs an analytics event named after the
 * stored value.
 */
package ai.question.write;

import android.view.View;
import android.widget.AdapterView;

import app.ui.AiWriterFragment;

import analytics.Analytics;

import model.SectionItem;

/**
 * One listener instance serves one dropdown, so each field gets its own instance with its own
 * type.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Types 0 to 3 cast writerBase to QuestionWriteFragment and every other value casts it to
     * PromptFragment, so a mismatched pair fails with a ClassCastException on the first tap.
     */
    public final int type;
    public final AiWriterFragment writerBase;

    public ItemClickListener(AiWriterFragment writerBase, int type) {
        this.type = type;
        this.writerBase = writerBase;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AiWriterFragment aiWriterFragment = this.writerBase;
        switch (this.type) {
            case 0:
                QuestionWriteFragment questionWriteTypeSelection = (QuestionWriteFragment) aiWriterFragment;
                // The position must index typeItems in the same order the adapter shows them, or
                // the stored title will not match the tapped row.
                questionWriteTypeSelection.questionType = ((SectionItem) questionWriteTypeSelection.typeItems.get(position)).title;
                questionWriteTypeSelection.typeDropdown.setText("" + questionWriteTypeSelection.questionType, false);
                // The match ignores case, so "Other" and "OTHER" both open the free-text field.
                // The stored type stays empty until something else fills it.
                if (questionWriteTypeSelection.questionType.toLowerCase().equals("other")) {
                    questionWriteTypeSelection.questionType = "";
                    questionWriteTypeSelection.otherTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeSelection.otherTypeLayout.setVisibility(View.GONE);
                }
                // The name is built after the clearing step. A tap on "Essay" logs
                // "event_app_select_type_essay", while a tap on "other" logs just
                // "event_app_select_type_" with nothing after it.
                Analytics.logEvent(0L, "", "", "event_app_select_type_" + questionWriteTypeSelection.questionType.toLowerCase());
                return;
            // Same pattern for option count; position must index optionItems in adapter
            // order.
            case 1:
                QuestionWriteFragment questionWriteTypeOptionCount = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeOptionCount.optionCount = ((SectionItem) questionWriteTypeOptionCount.optionItems.get(position)).title;
                questionWriteTypeOptionCount.optionDropdown.setText("" + questionWriteTypeOptionCount.optionCount, false);
                if (questionWriteTypeOptionCount.optionCount.toLowerCase().equals("other")) {
                    questionWriteTypeOptionCount.optionCount = "";
                    questionWriteTypeOptionCount.otherOptionLayout.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeOptionCount.otherOptionLayout.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_option_" + questionWriteTypeOptionCount.optionCount.toLowerCase());
                return;
            // Same pattern for difficulty level, using levelItems and the level layouts.
            case 2:
                QuestionWriteFragment questionWriteTypeLevels = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeLevels.level = ((SectionItem) questionWriteTypeLevels.levelItems.get(position)).title;
                questionWriteTypeLevels.levelDropdown.setText("" + questionWriteTypeLevels.level, false);
                if (questionWriteTypeLevels.level.toLowerCase().equals("other")) {
                    questionWriteTypeLevels.level = "";
                    questionWriteTypeLevels.otherLevelLayout.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeLevels.otherLevelLayout.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_level_" + questionWriteTypeLevels.level.toLowerCase());
                return;
            // Same pattern for language on the question screen, using languageItems.
            case 3:
                QuestionWriteFragment questionWriteTypeLanguages = (QuestionWriteFragment) aiWriterFragment;
                questionWriteTypeLanguages.language = ((SectionItem) questionWriteTypeLanguages.languageItems.get(position)).title;
                questionWriteTypeLanguages.languageDropdown.setText("" + questionWriteTypeLanguages.language, false);
                if (questionWriteTypeLanguages.language.toLowerCase().equals("other")) {
                    questionWriteTypeLanguages.language = "";
                    questionWriteTypeLanguages.otherLanguageLayout.setVisibility(View.VISIBLE);
                } else {
                    questionWriteTypeLanguages.otherLanguageLayout.setVisibility(View.GONE);
                }
                Analytics.logEvent(0L, "", "", "event_app_select_language_" + questionWriteTypeLanguages.language.toLowerCase());
                return;
            // Covers type 4, which PromptFragment passes, and any other value not listed above.
            default:
                PromptFragment languages = (PromptFragment) aiWriterFragment;
                languages.selectedLanguage = ((SectionItem) languages.languages.get(position)).title;
                languages.languagesView.setText("" + languages.selectedLanguage, false);
                if (languages.selectedLanguage.toLowerCase().equals("other")) {
                    languages.selectedLanguage = "";
                    languages.viewOtherLanguage.setVisibility(View.VISIBLE);
                } else {
                    languages.viewOtherLanguage.setVisibility(View.GONE);
                }
                // This uses the same event prefix as case 3, so language picks from both screens
                // are logged under one name family.
                Analytics.logEvent(0L, "", "", "event_app_select_language_" + languages.selectedLanguage.toLowerCase());
                return;
        }
    }
}
