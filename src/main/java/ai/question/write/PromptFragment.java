/*
 * A screen that collects a subject and a language, checks them when the activity's write button is
 * clicked, and then hands a built instruction to openAiResponse. onCreateView wires the views and
 * fills the language dropdown from a string array, with the first entry preselected. It also
 * attaches an ItemClickListener of type 4, which updates selectedLanguage and toggles the
 * other-language field. genCount is loaded from preferences or from the AppConfig, and together
 * with writerReq.isPremium it decides whether a non-premium user is sent to openPremium instead.
 * onClick reads writerReq, which only the four-argument constructor sets.
 */
package ai.question.write;

import adapter.SectionSpinnerAdapter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import app.ui.AiWriterFragment;

import com.app.ai.question.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import preferences.PrefsHelper;

import model.SectionItem;

import account.AppConfig;
import account.SubscriptionListener;

import java.util.ArrayList;

public class PromptFragment extends AiWriterFragment implements View.OnClickListener {
    public SectionSpinnerAdapter dropdownAdapter;
    public TextInputEditText eTextOtherLanguage;
    /**
     * Filled in onCreateView only while it is still 0. A value of 0 sends non-premium users to
     * openPremium on click.
     */
    public int genCount;
    public ArrayList<SectionItem> languages;
    public AutoCompleteTextView languagesView;
    public String promptArgs;
    public int promptFor;
    public AppConfig promptReq;
    public String selectedLanguage;
    public Toolbar toolbar;
    public TextInputEditText tvPromptFor;
    public TextInputLayout tvSelectLanguage;
    public TextInputLayout viewOtherLanguage;
    public View viewRoot;
    public AppCompatButton write;
    public TextInputLayout writerLayout;
    public SubscriptionListener writerReq;
    /**
     * Reset to true at the start of each click, then cleared by any failed check, so errors from
     * an earlier click do not block a later one.
     */
    public boolean isValid = true;
    public PrefsHelper pHelper;

    /**
     * Leaves writerReq and promptReq null.
     */
    public PromptFragment() {
        this.promptFor = 0;
        this.promptArgs = "";
        this.selectedLanguage = "";
        this.genCount = 0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is attached to the activity's button, so only that id is handled here.
        if (view.getId() == R.id.btnWriteForMe) {
            this.promptArgs = this.tvPromptFor.getText().toString().trim();
            this.isValid = true;
            if (this.promptArgs.length() == 0) {
                this.tvPromptFor.setError("Please provide product name");
                this.isValid = false;
            }
            // When the other-language field is shown, its text replaces the
            // dropdown choice.
            if (this.viewOtherLanguage.getVisibility() == View.VISIBLE) {
                this.selectedLanguage = this.eTextOtherLanguage.getText().toString().trim();
                // An empty entry only marks this field. The check below then fails as well,
                // because selectedLanguage is now empty, and that check sets isValid to false.
                if (this.selectedLanguage.length() == 0) {
                    this.eTextOtherLanguage.setError("Please enter other language here");
                }
            }
            // This also catches an "other" pick, which the listener stores as an empty string.
            if (this.selectedLanguage.length() == 0) {
                this.tvSelectLanguage.setError("Please select at least one");
                this.isValid = false;
            }
            if (this.isValid) {
                // For non-premium users with promptReq set, the click returns without building
                // anything: openPremium runs if genCount is 0, and otherwise nothing happens.
                // Without promptReq, genCount 0 opens premium, and any other value falls through
                // to build the request.
                if (!this.writerReq.isPremium) {
                    if (this.promptReq != null) {
                        if (this.genCount != 0) {
                            return;
                        }
                        openPremium();
                        return;
                    }
                    if (this.genCount == 0) {
                        openPremium();
                        return;
                    }
                }
                // For example, promptArgs "coffee shop" with language "English" yields "create a
                // prompts for coffee shop & add some variation ... & keep language English".
                String str = "create a prompts for " + this.promptArgs + " & add some variation in prompts & create brackets where user input details needs to be added has context menu & keep language " + this.selectedLanguage;
                // promptFor and the raw promptArgs are passed along unchanged beside the built
                // text.
                openAiResponse(str, this.promptFor, this.promptArgs);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.viewRoot = layoutInflater.inflate(R.layout.frag_ai_prompt, viewGroup, false);
        this.pHelper = new PrefsHelper(getActivity());
        // The toolbar and the write button are looked up in the host activity, not in this
        // fragment's layout, so that activity must contain both ids.
        this.toolbar = getActivity().findViewById(R.id.toolbar);
        this.write = getActivity().findViewById(R.id.btnWriteForMe);
        this.writerLayout = this.viewRoot.findViewById(R.id.tilPromptFor);
        this.tvPromptFor = this.viewRoot.findViewById(R.id.eTextPromptFor);
        this.tvSelectLanguage = this.viewRoot.findViewById(R.id.tilSelectLanguage);
        this.languagesView = this.viewRoot.findViewById(R.id.acSelectLanguage);
        this.viewOtherLanguage = this.viewRoot.findViewById(R.id.tilOtherLanguage);
        this.eTextOtherLanguage = this.viewRoot.findViewById(R.id.eTextOtherLanguage);
        this.write.setOnClickListener(this);
        this.toolbar.setTitle(getResources().getString(R.string.label_home_create_ai));
        this.write.setVisibility(View.VISIBLE);
        // Prefills the text box with the subject given to the constructor. With the no-argument
        // constructor this is empty.
        this.tvPromptFor.setText("" + this.promptArgs);
        this.writerLayout.setHint("Create Prompt For");
        this.languagesView.setDropDownBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimaryLight)));
        // genCount is filled only while still 0: from preferences without promptReq, otherwise
        // from promptReq.cachedId.
        if (this.promptReq == null && this.genCount == 0) {
            this.genCount = this.pHelper.getCachedId();
        } else if (this.genCount == 0) {
            this.genCount = this.promptReq.cachedId;
        }
        String[] stringArray = getResources().getStringArray(R.array.ai_create_section_language_list);
        this.languages = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            SectionItem item = new SectionItem();
            item.title = stringArray[i];
            this.languages.add(item);
        }
        // Type 4 selects the listener's default branch, which writes selectedLanguage and toggles
        // viewOtherLanguage here.
        this.languagesView.setOnItemClickListener(new ItemClickListener(this, 4));
        // The first array entry is the default choice, so a click before any dropdown pick
        // validates and sends that language.
        this.selectedLanguage = this.languages.get(0).title;
        this.languagesView.setText("" + this.selectedLanguage, false);
        ArrayList<SectionItem> arrayList = this.languages;
        if (arrayList != null && arrayList.size() > 0) {
            // The adapter is created once, then set on the new view and refreshed on later view
            // creations.
            if (this.dropdownAdapter == null) {
                this.dropdownAdapter = new SectionSpinnerAdapter(getActivity(), this.languages);
                this.languagesView.setAdapter(this.dropdownAdapter);
            } else {
                this.languagesView.setAdapter(this.dropdownAdapter);
                this.languagesView.invalidate();
                this.dropdownAdapter.notifyDataSetChanged();
            }
        }
        return this.viewRoot;
    }

    /**
     * The only constructor that sets writerReq and promptReq. Both are read later by onClick and
     * onCreateView.
     */
    public PromptFragment(String promptArgs, int promptFor, SubscriptionListener subscriptionListener, AppConfig appConfig) {
        this.promptFor = 0;
        this.selectedLanguage = "";
        this.genCount = 0;
        this.promptArgs = promptArgs;
        this.promptFor = promptFor;
        this.writerReq = subscriptionListener;
        this.promptReq = appConfig;
    }
}
