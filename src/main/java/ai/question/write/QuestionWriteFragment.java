/*
 * Collects settings for a generated question set: a topic, optional key points, and four dropdowns
 * for question type, number of options, difficulty and language. Each dropdown is filled from a
 * string-array resource and starts on its first entry. The toolbar and write button belong to the
 * host activity, and this fragment registers itself as the button's listener. On a click it reads
 * and trims the inputs, checks them, applies a premium gate using user.isPremium, config and
 * cachedId, then builds a prompt and launches AIRespActivity with it. The selection strings are
 * set in onCreateView and read in onClick.
 */
package ai.question.write;

import adapter.SectionSpinnerAdapter;
import app.ui.AiWriterFragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.app.ai.question.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lib.main.google.activity.AIRespActivity;

import account.AppConfig;
import account.SubscriptionListener;
import androidx.core.content.ContextCompat;
import h5.nj1;
import model.SectionItem;
import preferences.PrefsHelper;
import analytics.Analytics;
import utils.AppUtils;

import java.util.ArrayList;

public class QuestionWriteFragment extends AiWriterFragment implements View.OnClickListener {
    public View rootView;
    public Toolbar toolbar;
    public AppCompatButton writeButton;
    public TextInputEditText topicInput;

    public TextInputLayout keyPointsLayout;
    public TextInputEditText keyPointsInput;
    public AppCompatTextView typeLabel;

    public TextInputLayout otherTypeLayout;

    public AutoCompleteTextView typeDropdown;
    public SectionSpinnerAdapter typeAdapter;

    public ArrayList typeItems;
    public AppCompatTextView optionLabel;
    public TextInputLayout otherOptionLayout;

    public AutoCompleteTextView optionDropdown;
    public SectionSpinnerAdapter optionAdapter;

    public ArrayList optionItems;
    public AppCompatTextView levelLabel;
    public TextInputLayout levelLayout;
    public AutoCompleteTextView levelDropdown;
    public SectionSpinnerAdapter levelAdapter;
    public ArrayList levelItems;
    public TextInputLayout languageLayout;
    public TextInputLayout otherLevelLayout;
    public TextInputLayout otherLanguageLayout;
    public TextInputEditText otherLevelInput;
    public TextInputEditText otherLanguageInput;
    public AutoCompleteTextView languageDropdown;
    public SectionSpinnerAdapter languageAdapter;
    public ArrayList languageItems;
    public PrefsHelper sectionPrefs;

    /**
     * Set by the constructor and shown in the topic input when the view is created. Each click
     * overwrites it with the trimmed input text.
     */
    public String topic = "";
    /**
     * Not read anywhere here except to pass it on unchanged as the "type" extra of the launched
     * intent.
     */
    public int type = 0;

    public String keyPoints = "";
    /**
     * Every onCreateView resets these four selection strings to the first entry of their arrays,
     * so a choice made before the view is recreated is replaced.
     */
    public String questionType = "";
    public String optionCount = "";
    public String level = "";
    public String language = "";
    /**
     * Zero means no id has been resolved yet. Once it is nonzero it is kept across view
     * recreation, and the premium gate in onClick reads it.
     */
    public int cachedId = 0;
    /**
     * Reset to true at the start of each click, so a failure from an earlier click does not carry
     * over.
     */
    public boolean valid = true;
    public SubscriptionListener user;
    public AppConfig config;

    public QuestionWriteFragment(String topic, int type, SubscriptionListener subscribedUser, AppConfig appConfig) {
        super();
        this.topic = topic;
        this.type = type;
        this.user = subscribedUser;
        this.config = appConfig;
    }

    /**
     * Leaves topic empty, type 0, and user and config null. Once the checks pass, onClick reads
     * user.isPremium, so user must be assigned before such a click.
     */
    public QuestionWriteFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false because the fragment framework attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.frag_ai_question, container, false);
        sectionPrefs = new PrefsHelper(getActivity());
        // Both views are looked up in the host activity, not in this layout, so that activity's
        // layout must contain R.id.toolbar and R.id.btnWriteForMe before setOnClickListener below
        // is reached.
        toolbar = getActivity().findViewById(R.id.toolbar);
        writeButton = getActivity().findViewById(R.id.btnWriteForMe);

        TextInputLayout topicLayout = rootView.findViewById(R.id.tilQuestionOn);
        topicInput = rootView.findViewById(R.id.eTextQuestionOn);
        keyPointsLayout = rootView.findViewById(R.id.tilKeyPoints);
        keyPointsInput = rootView.findViewById(R.id.eTextKeyPoints);

        typeLabel = rootView.findViewById(R.id.txtTypeLabel);
        TextInputLayout typeLayout = rootView.findViewById(R.id.tilSelectType);
        typeDropdown = rootView.findViewById(R.id.acSelectType);
        otherTypeLayout = rootView.findViewById(R.id.tilOtherType);
        TextInputEditText otherTypeInput = rootView.findViewById(R.id.eTextOtherType);

        optionLabel = rootView.findViewById(R.id.txtOptionLabel);
        TextInputLayout optionLayout = rootView.findViewById(R.id.tilSelectOption);
        optionDropdown = rootView.findViewById(R.id.acSelectOption);
        otherOptionLayout = rootView.findViewById(R.id.tilOtherOption);
        TextInputEditText otherOptionInput = rootView.findViewById(R.id.eTextOtherOption);

        levelLabel = rootView.findViewById(R.id.txtLevelLabel);
        levelLayout = rootView.findViewById(R.id.tilSelectLevel);
        levelDropdown = rootView.findViewById(R.id.acSelectLevel);
        otherLevelLayout = rootView.findViewById(R.id.tilOtherLevel);
        otherLevelInput = rootView.findViewById(R.id.eTextOtherLevel);

        languageLayout = rootView.findViewById(R.id.tilSelectLanguage);
        languageDropdown = rootView.findViewById(R.id.acSelectLanguage);
        otherLanguageLayout = rootView.findViewById(R.id.tilOtherLanguage);
        otherLanguageInput = rootView.findViewById(R.id.eTextOtherLanguage);

        // The fragment is the listener, and onClick filters on the button id.
        writeButton.setOnClickListener(this);

        toolbar.setTitle("" + getResources().getString(R.string.label_home_create_ai));

        writeButton.setVisibility(View.VISIBLE);
        // The no-arg constructor leaves topic as "", so the field starts empty; concatenating a
        // null topic would show the text null.
        topicInput.setText("" + topic);
        keyPointsLayout.setHint("" + getResources().getString(R.string.label_key_points_optional));
        typeLabel.setText("Select Question Type");
        optionLabel.setText("Select No of Options");
        levelLabel.setText("Select Difficulty Level");
        //setting color of the dropdowns
        typeDropdown.setDropDownBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimaryLight)));
        optionDropdown.setDropDownBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimaryLight)));
        levelDropdown.setDropDownBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimaryLight)));
        languageDropdown.setDropDownBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimaryLight)));
        // Config takes precedence over the stored preference when it is present. For example, with
        // config.cachedId 7 the field becomes 7 and the preference is not read; with no config and
        // a stored 3 it becomes 3.
        if (config == null) {
            if (cachedId == 0) {
                cachedId = sectionPrefs.getCachedId();
            }
        } else {
            if (cachedId == 0) {
                cachedId = config.cachedId;
            }
        }
        //type dropdown
        String[] stringArray = getResources().getStringArray(R.array.ai_create_section_type_list);
        typeItems = new ArrayList();
        for (int i = 0; i < stringArray.length; i++) {
            SectionItem item = new SectionItem();
            item.title = "" + stringArray[i];
            typeItems.add(item);
        }
        // Each dropdown gets its own listener, tagged 0 to 3 in the order type, option, level,
        // language.
        typeDropdown.setOnItemClickListener(new ItemClickListener(this, 0));
        // This reads index 0 before the size check below, so the resource array must have at least
        // one entry.
        questionType = ((SectionItem) typeItems.get(0)).title;
        // Passing false for filter sets the text without filtering the list or popping up the
        // dropdown.
        typeDropdown.setText("" + questionType, false);
        if (typeItems != null && typeItems.size() > 0) {
            // The adapter is built once per fragment instance. A later view creation sets it on
            // the new dropdown and notifies it.
            if (typeAdapter == null) {
                typeAdapter = new SectionSpinnerAdapter(getActivity(), typeItems);
                typeDropdown.setAdapter(typeAdapter);
            } else {
                // A recreated view reuses the adapter from the first creation; after it is set on
                // the new dropdown, notifyDataSetChanged makes the list redraw.
                typeDropdown.setAdapter(typeAdapter);
                typeDropdown.invalidate();
                typeAdapter.notifyDataSetChanged();
            }
        }

        //option dropdown
        stringArray = getResources().getStringArray(R.array.ai_create_section_option_list);
        optionItems = new ArrayList();
        for (int i = 0; i < stringArray.length; i++) {
            SectionItem item = new SectionItem();
            item.title = "" + stringArray[i];
            optionItems.add(item);
        }
        optionDropdown.setOnItemClickListener(new ItemClickListener(this, 1));
        // Defaults to the first option count; onClick sends this string into the prompt as it is.
        optionCount = ((SectionItem) optionItems.get(0)).title;
        optionDropdown.setText("" + optionCount, false);
        if (optionItems != null && optionItems.size() > 0) {
            if (optionAdapter == null) {
                optionAdapter = new SectionSpinnerAdapter(getActivity(), optionItems);
                optionDropdown.setAdapter(optionAdapter);
            } else {
                optionDropdown.setAdapter(optionAdapter);
                optionDropdown.invalidate();
                optionAdapter.notifyDataSetChanged();
            }
        }


        //level dropdown
        stringArray = getResources().getStringArray(R.array.ai_create_section_level_list);
        levelItems = new ArrayList();
        for (int i = 0; i < stringArray.length; i++) {
            SectionItem item = new SectionItem();
            item.title = "" + stringArray[i];
            levelItems.add(item);
        }
        levelDropdown.setOnItemClickListener(new ItemClickListener(this, 2));
        // Defaults to the first difficulty. In onClick, the typed other-level text replaces it
        // only when that layout is visible.
        level = ((SectionItem) levelItems.get(0)).title;
        levelDropdown.setText("" + level, false);
        if (levelItems != null && levelItems.size() > 0) {
            if (levelAdapter == null) {
                levelAdapter = new SectionSpinnerAdapter(getActivity(), levelItems);
                levelDropdown.setAdapter(levelAdapter);
            } else {
                levelDropdown.setAdapter(levelAdapter);
                levelDropdown.invalidate();
                levelAdapter.notifyDataSetChanged();
            }
        }

        //language dropdown
        stringArray = getResources().getStringArray(R.array.ai_create_section_language_list);
        languageItems = new ArrayList();
        for (int i = 0; i < stringArray.length; i++) {
            SectionItem item = new SectionItem();
            item.title = "" + stringArray[i];
            languageItems.add(item);
        }
        languageDropdown.setOnItemClickListener(new ItemClickListener(this, 3));
        // Defaults to the first language, with the same visible-layout override in onClick as
        // level.
        language = ((SectionItem) languageItems.get(0)).title;
        languageDropdown.setText("" + language, false);
        if (languageItems != null && languageItems.size() > 0) {
            if (languageAdapter == null) {
                languageAdapter = new SectionSpinnerAdapter(getActivity(), languageItems);
                languageDropdown.setAdapter(languageAdapter);
            } else {
                languageDropdown.setAdapter(languageAdapter);
                languageDropdown.invalidate();
                languageAdapter.notifyDataSetChanged();
            }
        }
        return rootView;
    }

    @Override
    public final void onClick(View v) {
        // Only the write button is handled; clicks from any other view do nothing.
        if (v.getId() == R.id.btnWriteForMe) {
            topic = topicInput.getText().toString().trim();
            keyPoints = keyPointsInput.getText().toString().trim();
            valid = true;
            // A topic of only spaces is trimmed to length 0 and fails here.
            if (topic.length() == 0) {
                topicInput.setError("Please provide course topic details here");
                valid = false;
            }
            // When the other-level field is visible, its typed text replaces the dropdown choice.
            // If that text is blank, level becomes "", so the check below also sets valid to false
            // and puts a second error on levelLayout.
            if (otherLevelLayout.getVisibility() == View.VISIBLE) {
                level = otherLevelInput.getText().toString().trim();
                if (level.length() == 0) {
                    otherLevelInput.setError("Please enter other course level here");
                }
            }
            // The same override applies to language; blank typed text makes the check below fail.
            if (otherLanguageLayout.getVisibility() == View.VISIBLE) {
                language = otherLanguageInput.getText().toString().trim();
                if (language.length() == 0) {
                    otherLanguageInput.setError("Please enter other language here");
                }
            }
            // This covers both an empty dropdown value and a blank typed override.
            if (level.length() == 0) {
                levelLayout.setError("Please select at least one");
                valid = false;
            }
            if (language.length() == 0) {
                languageLayout.setError("Please select at least one");
                valid = false;
            }
            if (valid) {
                // non-premium users are stopped here unless no config is set and an id is stored
                if (!user.isPremium) {
                    // Traced for a non-premium user: with no config and cachedId 5 the prompt is
                    // built; with no config and 0 the premium screen opens. With a config and
                    // cachedId 7 the method returns without opening anything; with a config and 0
                    // the premium screen opens.
                    if (config == null) {
                        if (cachedId == 0) {
                            openPremium();
                            return;
                        }
                    } else {
                        if (cachedId != 0) {
                            return;
                        }
                        openPremium();
                        return;
                    }
                }
                // The count of 20 is fixed. With topic "Cells" and no key points it begins "Generate
                // 20 questions on Cells & key points for Questions are  & keep the question type ...".
                String message = "Generate 20 questions on " + topic + " & key points for Questions are " + keyPoints + " & " + "keep the question type " + questionType + " & " + "number of options " + optionCount + " & " + "difficulty " + level + " & " + "give answers at bottom & " + "Keep the language " + language;
                Analytics.logEvent(0L, nj1.k("message :- ", message), "", "event_app_create_ai_write_for_me_pressed");
                // The msg, type and subject extras carry the prompt, the constructor's type value
                // and the trimmed topic.
                Intent intent = new Intent(getActivity(), AIRespActivity.class);
                intent.putExtra("msg", "" + message);
                intent.putExtra("type", type);
                intent.putExtra("subject", "" + topic);
                AppUtils.launchActivity(getActivity(), intent, false);
            }
        }
    }
}
