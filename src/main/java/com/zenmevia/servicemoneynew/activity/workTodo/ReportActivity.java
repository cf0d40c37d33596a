/*
 * Shows a menu of report entries and, when one is tapped, launches StatementDetailActivity with
 * extras that choose which report to show. initView sets the layout and title, onClick maps each
 * of the nineteen entry ids to a report group code, a report type and a title, and onViewClicked
 * closes the screen from the back control. Before each launch the chosen label is also stored
 * through App.getInstance().setStatementWords, so the choice lives in the app-wide App instance as
 * well as in the Intent extras.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.statement.StatementDetailActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;

public class ReportActivity extends Screen {
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;

    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_statement_department_increase)
    TextView textStatementDepartmentIncrease;
    @BindView(R.id.text_statement_department_return)
    TextView textStatementDepartmentReturn;
    @BindView(R.id.text_statement_department_sales)
    TextView textStatementDepartmentSales;
    @BindView(R.id.text_statement_employee_increase)
    TextView textStatementEmployeeIncrease;
    @BindView(R.id.text_statement_employee_return)
    TextView textStatementEmployeeReturn;
    @BindView(R.id.text_statement_employee_sales)
    TextView textStatementEmployeeSales;
    @BindView(R.id.text_statement_total_increase)
    TextView textStatementTotalIncrease;
    @BindView(R.id.text_statement_total_return)
    TextView textStatementTotalReturn;
    @BindView(R.id.text_statement_total_sales)
    TextView textStatementTotalSales;
    @BindView(R.id.text_statement_sales_opportunity)
    TextView textStatementSalesOpportunity;
    @BindView(R.id.text_statement_gift)
    TextView textStatementGift;
    @BindView(R.id.text_statement_rankings)
    TextView textStatementRankings;
    @BindView(R.id.text_statement_customer_source)
    TextView textStatementCustomerSource;
    @BindView(R.id.text_statement_member_types)
    TextView textStatementMemberTypes;
    @BindView(R.id.text_statement_client_hobbies)
    TextView textStatementClientHobbies;
    @BindView(R.id.text_statement_deposit)
    TextView textStatementDeposit;
    @BindView(R.id.text_statement_have_sent)
    TextView textStatementHaveSent;
    @BindView(R.id.text_statement_participants)
    TextView textStatementParticipants;
    @BindView(R.id.text_statement_product_sales)
    TextView textStatementProductSales;

    /**
     * Reused for every launch; each click overwrites it, so it only ever holds the most recent
     * Intent.
     */
    private Intent intent;
    private Screen screen;
    private Context context;

    @Override
    protected void initView() {
        super.initView();
        // This layout must contain every id named in the BindView and OnClick annotations, because
        // ButterKnife's required lookups throw on a missing id.
        setContentView(R.layout.fragment_statement_layout_new);
        context = this;
        // The title view is dereferenced right after setContentView, so it must already be bound
        // by this point or this line throws a NullPointerException.
        textViewCommonClientTitlePush.setText("报表");
    }

    /**
     * Only delegates to the base class; this screen loads no data of its own.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Every id listed here has a matching case in the switch below; an id added to this list
     * without a case would be bound but would do nothing when tapped.
     */
    @OnClick({R.id.text_statement_department_increase,
            R.id.text_statement_department_return, R.id.text_statement_department_sales,
            R.id.text_statement_employee_increase, R.id.text_statement_employee_return,
            R.id.text_statement_employee_sales, R.id.text_statement_total_increase,
            R.id.text_statement_total_return, R.id.text_statement_total_sales,
            R.id.text_statement_sales_opportunity, R.id.text_statement_gift,
            R.id.text_statement_rankings, R.id.text_statement_customer_source,
            R.id.text_statement_member_types, R.id.text_statement_client_hobbies,
            R.id.text_statement_deposit, R.id.text_statement_have_sent,
            R.id.text_statement_participants, R.id.text_statement_product_sales})
    public void onClick(View v) {
        // Each report opens StatementDetailActivity with its report group ("reportBtn"), type and title
        switch (v.getId()) {
            // New-customer reports use group "1"; the department, employee and total entries
            // differ only in reportType and title, where the title is the reportType plus the
            // suffix 报表.
            case R.id.text_statement_department_increase:
                App.getInstance().setStatementWords("部门新增客户");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "1");
                intent.putExtra("reportType", "部门新增客户");
                intent.putExtra("title", "部门新增客户报表");
                startActivity(intent);
                break;
            case R.id.text_statement_employee_increase:
                App.getInstance().setStatementWords("员工新增客户");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "1");
                intent.putExtra("reportType", "员工新增客户");
                intent.putExtra("title", "员工新增客户报表");
                startActivity(intent);
                break;
            case R.id.text_statement_total_increase:
                App.getInstance().setStatementWords("总新增客户");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "1");
                intent.putExtra("reportType", "总新增客户");
                intent.putExtra("title", "总新增客户报表");
                startActivity(intent);
                break;
            // Return-visit reports use group "4", and here reportType already ends in 报表 and
            // equals the title; for example, the department entry sends reportBtn "4" and sends
            // "部门回访报表" as both reportType and title.
            case R.id.text_statement_department_return:
                // The word stored in App has no 报表 suffix, so code that reads the stored word and
                // code that reads the reportType extra see different strings.
                App.getInstance().setStatementWords("部门回访");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "4");
                intent.putExtra("reportType", "部门回访报表");
                intent.putExtra("title", "部门回访报表");
                startActivity(intent);
                break;
            case R.id.text_statement_employee_return:
                App.getInstance().setStatementWords("员工回访");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "4");
                intent.putExtra("reportType", "员工回访报表");
                intent.putExtra("title", "员工回访报表");
                startActivity(intent);
                break;
            case R.id.text_statement_total_return:
                App.getInstance().setStatementWords("总回访");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "4");
                intent.putExtra("reportType", "总回访报表");
                intent.putExtra("title", "总回访报表");
                startActivity(intent);
                break;
            // Sales reports use group "5"; the product-sales entry further down shares this group
            // and is told apart only by its reportType.
            case R.id.text_statement_department_sales:
                // Here the stored word "部门销售" differs from the "销量" wording used in reportType and
                // title, so the two cannot be compared directly.
                App.getInstance().setStatementWords("部门销售");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "5");
                intent.putExtra("reportType", "部门销量报表");
                intent.putExtra("title", "部门销量报表");
                startActivity(intent);
                break;
            case R.id.text_statement_employee_sales:
                App.getInstance().setStatementWords("员工销量");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "5");
                intent.putExtra("reportType", "员工销量报表");
                intent.putExtra("title", "员工销量报表");
                startActivity(intent);
                break;
            case R.id.text_statement_total_sales:
                App.getInstance().setStatementWords("总销量");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "5");
                intent.putExtra("reportType", "总销量报表");
                intent.putExtra("title", "总销量报表");
                startActivity(intent);
                break;
            // Sent and deposit counts use groups "6" and "7"; their reportType carries a 部门 prefix
            // that the title lacks, so the two extras differ, e.g. "部门已发数量报表" versus "已发数量报表".
            case R.id.text_statement_have_sent:
                App.getInstance().setStatementWords("已发数量");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "6");
                intent.putExtra("reportType", "部门已发数量报表");
                intent.putExtra("title", "已发数量报表");
                startActivity(intent);
                break;
            case R.id.text_statement_deposit:
                App.getInstance().setStatementWords("寄存数量");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "7");
                intent.putExtra("reportType", "部门寄存数量报表");
                intent.putExtra("title", "寄存数量报表");
                startActivity(intent);
                break;
            // Group "2" covers sales opportunity, member types, client hobbies and customer
            // source; each sends the bare label as reportType and the label plus 报表 as title.
            case R.id.text_statement_sales_opportunity:
                App.getInstance().setStatementWords("销售机会");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "2");
                intent.putExtra("reportType", "销售机会");
                intent.putExtra("title", "销售机会报表");
                startActivity(intent);
                break;
            // Participants shares group "7" with deposit, gift and rankings, so reportType rather
            // than reportBtn is what tells these four apart.
            case R.id.text_statement_participants:
                App.getInstance().setStatementWords("参会报表");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "7");
                intent.putExtra("reportType", "参会报表");
                intent.putExtra("title", "参会报表");
                startActivity(intent);
                break;
            case R.id.text_statement_member_types:
                App.getInstance().setStatementWords("会员类型");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "2");
                intent.putExtra("reportType", "会员类型");
                intent.putExtra("title", "会员类型报表");
                startActivity(intent);
                break;
            case R.id.text_statement_client_hobbies:
                App.getInstance().setStatementWords("客户爱好");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "2");
                intent.putExtra("reportType", "客户爱好");
                intent.putExtra("title", "客户爱好报表");
                startActivity(intent);
                break;
            // Product sales is stored in App as "产品销售" but sent with reportType "产品销量报表" in group
            // "5".
            case R.id.text_statement_product_sales:
                App.getInstance().setStatementWords("产品销售");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "5");
                intent.putExtra("reportType", "产品销量报表");
                intent.putExtra("title", "产品销量报表");
                startActivity(intent);
                break;
            // Gift and rankings follow the group "2" pattern of bare label plus titled label, but
            // are sent in group "7".
            case R.id.text_statement_gift:
                App.getInstance().setStatementWords("赠品");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "7");
                intent.putExtra("reportType", "赠品");
                intent.putExtra("title", "赠品报表");
                startActivity(intent);
                break;
            case R.id.text_statement_rankings:
                App.getInstance().setStatementWords("排行榜");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "7");
                intent.putExtra("reportType", "排行榜");
                intent.putExtra("title", "排行榜报表");
                startActivity(intent);
                break;
            case R.id.text_statement_customer_source:
                App.getInstance().setStatementWords("客户来源");
                intent = new Intent(this, StatementDetailActivity.class);
                intent.putExtra("reportBtn", "2");
                intent.putExtra("reportType", "客户来源");
                intent.putExtra("title", "客户来源报表");
                startActivity(intent);
                break;
        }
    }

    /**
     * Back control: finish removes this screen, returning to whichever activity is below it on the
     * back stack.
     */
    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        finish();
    }
}
